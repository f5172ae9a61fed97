// Stand-in for the PAG animation library: the content of one text layer.
package org.libpag;

public class PAGText {
    public String text;
}

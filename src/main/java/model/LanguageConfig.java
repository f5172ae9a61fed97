package model;

import java.io.Serializable;

public class LanguageConfig implements Serializable {
    public String GameInfo;
}

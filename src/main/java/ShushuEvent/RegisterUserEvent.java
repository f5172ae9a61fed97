/*
 * A serializable event with a type string and three flags, changeImage, changeName and
 * changeGender. The full constructor sets all four, and without it they stay null or false.
 */
package ShushuEvent;

import java.io.Serializable;

public class RegisterUserEvent implements Serializable {
    public String type;
    public boolean changeImage;
    public boolean changeName;
    public boolean changeGender;
    public RegisterUserEvent() {
    }
    public RegisterUserEvent(String type, boolean changeImage, boolean changeName, boolean changeGender) {
        this.type = type;
        this.changeImage = changeImage;
        this.changeName = changeName;
        this.changeGender = changeGender;
    }
}

/*
 * A placeholder bean that declares title, label, summary, detail and count properties but
 * implements none of them. The constructor and every method, toString included, throw a
 * RuntimeException with the message "Stub!", so constructing the class or calling any member fails
 * at runtime.
 */
package app.token;

public class StubBean {

    /**
     * IllegalArgumentException is declared, but the constructor unconditionally throws a plain
     * RuntimeException and ignores title.
     */
    public StubBean(String title) throws IllegalArgumentException{
        throw new RuntimeException("Stub!");
    }

    public String getTitle() {
        throw new RuntimeException("Stub!");
    }

    public String getLabel() {
        throw new RuntimeException("Stub!");
    }

    public String getSummary() {
        throw new RuntimeException("Stub!");
    }

    public String getDetail() {
        throw new RuntimeException("Stub!");
    }

    /**
     * count is the only int property; every other property is a String.
     */
    public int getCount() {
        throw new RuntimeException("Stub!");
    }

    public void setTitle(String title) {
        throw new RuntimeException("Stub!");
    }

    public void setCount(int count) {
        throw new RuntimeException("Stub!");
    }

    public void setLabel(String label) {
        throw new RuntimeException("Stub!");
    }

    public void setSummary(String summary) {
        throw new RuntimeException("Stub!");
    }

    @Override
    public String toString() {
        throw new RuntimeException("Stub!");
    }

    public void setDetail(String detail) {
        throw new RuntimeException("Stub!");
    }
}

package me.gardavo.lib.permission;

/**
 * A dialog that {@link WePermission} shows before asking (prefix dialog) or after a permanent
 * denial (deny dialog). Its class has a constructor taking a Context.
 */
public interface PermissionDialog {

    /** The permissions being asked for, to name them in the dialog. */
    void setPermissions(String[] permissions);

    /** Runs when the user goes on (asks now, or opens the settings). */
    void setOnConfirm(Runnable onConfirm);

    /** Runs when the user declines. */
    void setOnCancel(Runnable onCancel);

    void show();
}

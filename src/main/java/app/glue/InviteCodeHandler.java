package app.glue;

/**
 * The invite-code listener MainStartupTask (mode 0) hands to InvitecodeGetDialog. The dialog only
 * keeps it; its ok button just dismisses, so no member of the listener is called.
 */
public class InviteCodeHandler {
    public InviteCodeHandler() {
    }
}

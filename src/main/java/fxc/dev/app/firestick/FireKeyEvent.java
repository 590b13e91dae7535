package fxc.dev.app.firestick;

/**
 * A key of the remote. keyCode is the whole shell command that presses it on the TV.
 */
public enum FireKeyEvent {
    HOME("input keyevent 3"),
    BACK("input keyevent 4"),
    UP("input keyevent 19"),
    DOWN("input keyevent 20"),
    LEFT("input keyevent 21"),
    RIGHT("input keyevent 22"),
    OK("input keyevent 23"),
    VOLUME_UP("input keyevent 24"),
    VOLUME_DOWN("input keyevent 25"),
    POWER("input keyevent 26"),
    DEL("input keyevent 67"),
    MENU("input keyevent 82"),
    PLAY_PAUSE("input keyevent 85"),
    REWIND("input keyevent 89"),
    FAST_FORWARD("input keyevent 90"),
    MUTE("input keyevent 164");

    private final String keyCode;

    FireKeyEvent(String keyCode) {
        this.keyCode = keyCode;
    }

    public final String getKeyCode() {
        return keyCode;
    }
}

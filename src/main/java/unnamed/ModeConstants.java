package unnamed;

public class ModeConstants {
    public interface ScanModes {
        int OFF = 0;

        int ON = 1;
    }

    public interface SortModes {
        int OFF = 0;
        int ON = 1;
    }
}

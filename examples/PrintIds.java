/*
 * Prints each chosen resource constant beside its label as hex, one per line. The styleable entry
 * is read by indexing its array with its companion index constant.
 */
import holiday.photoblender.R;

/** Prints a few resource ids from R in hex. Run after the build: java -cp target/classes examples/PrintIds.java */
public class PrintIds {
    public static void main(String[] args) {
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.string.app_name", R.string.app_name);
        print("R.drawable.ic_launcher", R.drawable.ic_launcher);
        print("R.id.btnCamera", R.id.btnCamera);
        print("R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]",
                R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]);
        print("R.attr.cameraZoom", R.attr.cameraZoom);
    }

    private static void print(String name, int id) {
        // The %08x format pads with leading zeros, so every id prints as exactly eight hex digits.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}

package rb;

import com.transsion.tools.beans.WhatsappFile;

import java.util.ArrayList;
import java.util.List;

/** The WhatsApp status files being viewed and the one shown, handed from the list to the viewer. */
public final class WhatsappScanHolder {
    private static List<WhatsappFile> files = new ArrayList<>();
    private static int position;

    private WhatsappScanHolder() {
    }

    public static void setFiles(List<WhatsappFile> list) {
        files = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static List<WhatsappFile> getFiles() {
        return files;
    }

    public static void clearFiles() {
        files = new ArrayList<>();
    }

    public static void setPosition(int index) {
        position = index;
    }

    public static int getPosition() {
        return position;
    }
}

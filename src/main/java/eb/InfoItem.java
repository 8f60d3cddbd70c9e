package eb;

/** One row of a file's details: the title's string resource, the shown text and a raw value. */
public class InfoItem {
    private final int titleRes;
    private final String content;
    private final long value;
    private boolean multiLine;

    public InfoItem(int titleRes, String content, long value) {
        this.titleRes = titleRes;
        this.content = content;
        this.value = value;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getContent() {
        return content;
    }

    public long getValue() {
        return value;
    }

    public boolean isMultiLine() {
        return multiLine;
    }

    public void setMultiLine(boolean multiLine) {
        this.multiLine = multiLine;
    }
}

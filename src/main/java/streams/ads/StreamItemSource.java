/*
 * Accessors a stream entry provides for StreamInfoCollector, most of which may throw
 * ParsingException. The default methods let sources skip avatars (empty list), short-form status
 * (false) and short description (null).
 */
package streams.ads;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.stream.StreamType;

import items.InfoItemSource;

public interface StreamItemSource extends InfoItemSource {
    String getUploaderUrl() throws ParsingException;

    String getUploaderName() throws ParsingException;

    boolean isUploaderVerified() throws ParsingException;

    default List<Image> getUploaderAvatars() throws ParsingException {
        return Collections.emptyList();
    }

    String getTextualUploadDate() throws ParsingException;

    DateWrapper getUploadDate() throws ParsingException;

    long getDuration() throws ParsingException;

    /**
     * StreamInfoCollector calls this first, and a true result means the entry is skipped.
     */
    boolean isAd() throws ParsingException;

    default boolean isShortFormContent() throws ParsingException {
        return false;
    }

    StreamType getStreamType() throws ParsingException;

    /**
     * The null default is stored unchanged by StreamInfoCollector, so item consumers must handle a
     * missing description.
     */
    default String getShortDescription() throws ParsingException {
        return null;
    }

    long getViewCount() throws ParsingException;
}

/*
 * Turns each StreamItemSource into a StreamInfoItem and passes it to the ItemCollector base
 * through addItem, while failures go to addError. Sources that report being ads make extract throw
 * FoundAdException, which collect drops without recording. Url, name and stream type are required,
 * and a failure reading them ends extract. Each other field is set in its own try, so a failing
 * getter records an error, leaves that field unset, and the item is still returned.
 */
package streams.ads;

import java.util.Comparator;

import org.schabi.newpipe.extractor.exceptions.FoundAdException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import items.ItemCollector;

public class StreamInfoCollector extends ItemCollector<StreamInfoItem, StreamItemSource> {
    public StreamInfoCollector(final int serviceId) {
        super(serviceId);
    }

    public StreamInfoCollector(final int serviceId,
                               final Comparator<StreamInfoItem> comparator) {
        super(serviceId, comparator);
    }

    /**
     * Drops ads without recording an error. Any other exception from extract, such as from the
     * required getters, is recorded, and no item is added for that source.
     */
    @Override
    public void collect(final StreamItemSource extractor) {
        try {
            addItem(extract(extractor));
        } catch (final FoundAdException ae) {
            // found ad; just ignore it
        } catch (final Exception e) {
            addError(e);
        }
    }

    @Override
    public StreamInfoItem extract(final StreamItemSource extractor) throws ParsingException {
        // Checked before anything else so no item is built and no field errors are recorded for
        // ads.
        if (extractor.isAd()) {
            throw new FoundAdException("Found ad");
        }

        // These three getters are not guarded, so a failure here propagates out of extract.
        final StreamInfoItem resultItem = new StreamInfoItem(getServiceId(),
                extractor.getUrl(), extractor.getName(), extractor.getStreamType());

        try {
            resultItem.setDuration(extractor.getDuration());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setUploaderName(extractor.getUploaderName());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setTextualUploadDate(extractor.getTextualUploadDate());
        } catch (final Exception e) {
            addError(e);
        }

        // Only ParsingException is caught here. A runtime exception from getUploadDate leaves
        // extract, and collect then records it and adds nothing.
        try {
            resultItem.setUploadDate(extractor.getUploadDate());
        } catch (final ParsingException e) {
            addError(e);
        }

        try {
            resultItem.setViewCount(extractor.getViewCount());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setThumbnails(extractor.getThumbnails());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setUploaderUrl(extractor.getUploaderUrl());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setUploaderAvatars(extractor.getUploaderAvatars());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setUploaderVerified(extractor.isUploaderVerified());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setShortDescription(extractor.getShortDescription());
        } catch (final Exception e) {
            addError(e);
        }

        try {
            resultItem.setShortFormContent(extractor.isShortFormContent());
        } catch (final Exception e) {
            addError(e);
        }

        return resultItem;
    }
}

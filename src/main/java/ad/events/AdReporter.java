/*
 * Reports ad playback events to a server by building one URL per event and sending it through
 * HttpClient. Each URL begins with AdCacheManager's report URL, then the shared parameters from
 * ReportUrlBuilder, then parameters specific to the event. The callbacks ignore the request's
 * outcome. Completion goes through the public reportComplete, which callers can also invoke
 * directly.
 */
package ad.events;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.cache.AdCacheManager;
import ad.info.AdInfo;
import app.config.ConfigManager;
import app.core.DeviceInfo;
import app.core.ReportUrlBuilder;
import com.renvivel.netlib.base.RequestCallback;
import net.http.HttpClient;
import net.request.RequestBuilder;

/**
 * 广告上传
 */
public class AdReporter<T extends AdInfo> implements AdPlaybackListener<T> {
    /**
     * A null context turns every report into a no-op.
     */
    public Context context;

    public AdReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        StringBuilder builder = new StringBuilder();
        // The builder is created before this guard; when context or adInfo is null, nothing is
        // sent.
        if (context == null || adInfo == null) return;
        builder.append(AdCacheManager.getReportUrl());
        // Passes zeros and a null extra, where onAdClosed and onAdSelected pass the ad's status,
        // -1 and its extra.
        ReportUrlBuilder.appendCommonParams(builder, 0, 0, adInfo.getPlacement(), 1, adInfo.getEventCode(), null, context);
        builder.append("&du=").append(adInfo.getDuration());
        builder.append("&ip=").append(adInfo.getIp());
        builder.append("&z=").append("1");
        // A tracked primary ad adds type=1 and a tracked secondary ad adds type=5; an untracked ad
        // sends no type parameter.
        if (adInfo.isTracked()) {
            if (adInfo.isPrimary()) {
                builder.append("&type=").append("1");
            } else {
                builder.append("&type=").append("5");
            }
        }
        builder.append("&suuid=").append(DeviceInfo.generateUuid());
        builder.append("&from=").append(ConfigManager.getInstance().getFrom());
        builder.append("&id=").append(adInfo.getId());
        builder.append("&vid=").append(DeviceInfo.getEmptyTag());
        // Both callback bodies are empty, so the caller never learns whether the report succeeded.
        HttpClient.send(new RequestBuilder().setType(1).setUrl(builder.toString()).setContext(context), new RequestCallback() {
            @Override
            public void onSuccess(@NonNull Object info) {}

            @Override
            public void onFailure(int type, int pos, @Nullable String remain, @Nullable Throwable code, String message) {}

        });
    }

    @Override
    public void onAdStarted(AdInfo adInfo) {
        StringBuilder builder = new StringBuilder();
        // Only context is checked; a null adInfo throws when its placement is read.
        if (context == null) return;
        builder.append(AdCacheManager.getReportUrl());
        // Uses the fixed event code 4 and type=0 instead of the ad's own event code, and sends no
        // duration or ip.
        ReportUrlBuilder.appendCommonParams(builder, 0, 0, adInfo.getPlacement(), 1, 4, null, context);
        builder.append("&type=").append("0");
        builder.append("&suuid=").append(DeviceInfo.generateUuid());
        builder.append("&from=").append(ConfigManager.getInstance().getFrom());
        builder.append("&id=").append(adInfo.getId());
        builder.append("&vid=").append(DeviceInfo.getEmptyTag());
        HttpClient.send(new RequestBuilder().setType(1).setUrl(builder.toString()).setContext(context), new RequestCallback() {
            @Override
            public void onSuccess(@NonNull Object info) {}

            @Override
            public void onFailure(int type, int pos, @Nullable String remain, @Nullable Throwable code, String message) {}

        });
    }

    @Override
    public void onAdCompleted(AdInfo adInfo) {
        // Completion reuses the onAdReady URL shape but with a fixed type=6 and no z parameter.
        reportComplete(adInfo);
    }

    @Override
    public void onAdSkipped(AdInfo adInfo) {
        StringBuilder builder = new StringBuilder();
        if (context == null || adInfo == null) return;
        builder.append(AdCacheManager.getReportUrl());
        // Skip and close both pass 3 and 9 and add only vid and from, with no id, suuid or
        // duration.
        ReportUrlBuilder.appendCommonParams(builder, 0, 0, adInfo.getPlacement(), 3, 9, null, context);
        builder.append("&vid=").append(DeviceInfo.getEmptyTag());
        builder.append("&from=").append(ConfigManager.getInstance().getFrom());

        HttpClient.send(new RequestBuilder().setType(1).setUrl(builder.toString()).setContext(context), new RequestCallback() {
            @Override
            public void onSuccess(@NonNull Object info) {}

            @Override
            public void onFailure(int type, int pos, @Nullable String remain, @Nullable Throwable code, String message) {}

        });
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        StringBuilder builder = new StringBuilder();
        if (context == null || adInfo == null) return;
        builder.append(AdCacheManager.getReportUrl());
        // Differs from the skip report only by passing the ad's status, -1 and its extra into the
        // shared parameters.
        ReportUrlBuilder.appendCommonParams(builder, adInfo.getStatus(), -1, adInfo.getPlacement(), 3, 9, adInfo.getExtra(), context);
        builder.append("&vid=").append(DeviceInfo.getEmptyTag());
        builder.append("&from=").append(ConfigManager.getInstance().getFrom());

        HttpClient.send(new RequestBuilder().setType(1).setUrl(builder.toString()).setContext(context), new RequestCallback() {
            @Override
            public void onSuccess(@NonNull Object info) {}

            @Override
            public void onFailure(int type, int pos, @Nullable String remain, @Nullable Throwable code, String message) {}

        });
    }

    @Override
    public void onAdSelected(AdInfo adInfo) {
        StringBuilder builder = new StringBuilder();
        if (context == null || adInfo == null) return;
        builder.append(AdCacheManager.getReportUrl());
        // Carries the same fields as onAdReady, but with status, -1 and extra in the shared
        // parameters and with no type parameter.
        ReportUrlBuilder.appendCommonParams(builder, adInfo.getStatus(), -1, adInfo.getPlacement(), 1, adInfo.getEventCode(), adInfo.getExtra(), context);
        builder.append("&du=").append(adInfo.getDuration());
        builder.append("&ip=").append(adInfo.getIp());
        builder.append("&z=").append("1");
        builder.append("&suuid=").append(DeviceInfo.generateUuid());
        builder.append("&from=").append(ConfigManager.getInstance().getFrom());
        builder.append("&id=").append(adInfo.getId());
        builder.append("&vid=").append(DeviceInfo.getEmptyTag());

        HttpClient.send(new RequestBuilder().setType(1).setUrl(builder.toString()).setContext(context), new RequestCallback() {
            @Override
            public void onSuccess(@NonNull Object info) {}

            @Override
            public void onFailure(int type, int pos, @Nullable String remain, @Nullable Throwable code, String message) {}

        });
    }

    /**
     * Final, so subclasses cannot change the completion report that onAdCompleted relies on.
     */
    public final void reportComplete(AdInfo adInfo) {
        StringBuilder builder = new StringBuilder();
        if (context == null || adInfo == null) return;
        builder.append(AdCacheManager.getReportUrl());
        ReportUrlBuilder.appendCommonParams(builder, 0, 0, adInfo.getPlacement(), 1, adInfo.getEventCode(), null, context);
        builder.append("&du=").append(adInfo.getDuration());
        builder.append("&ip=").append(adInfo.getIp());
        builder.append("&type=").append("6");
        builder.append("&suuid=").append(DeviceInfo.generateUuid());
        builder.append("&from=").append(ConfigManager.getInstance().getFrom());
        builder.append("&id=").append(adInfo.getId());
        builder.append("&vid=").append(DeviceInfo.getEmptyTag());
        HttpClient.send(new RequestBuilder().setType(1).setUrl(builder.toString()).setContext(context), new RequestCallback() {
            @Override
            public void onSuccess(@NonNull Object info) {}

            @Override
            public void onFailure(int type, int pos, @Nullable String remain, @Nullable Throwable code, String message) {}
        });
    }

}

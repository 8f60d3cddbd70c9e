/*
 * Holds the settings for one image request. The settings are built through the nested Builder,
 * whose build() hands itself to the private constructor, which copies each field across.
 * applyFormat sets the gif and webp flags from how a url ends, and toBuilder turns existing
 * options back into a Builder with those flags recomputed for a given url. Getters expose most
 * settings, while five instance fields are public and can be changed after build. DEFAULT_OPTIONS
 * is one shared instance built with a loading resource, cache skipping, the ALL disk strategy and
 * HIGH priority.
 */
package app.imageload;

import android.graphics.Bitmap;

public class RequestOptions {
    private boolean cropEnabled;
    private boolean autoClone;
    private int quality;
    private String tag;
    public boolean bitmapReuse;
    public boolean memoryCache;
    private Integer width;
    private Integer height;
    private int sampleSize;
    private boolean crossFade;
    private boolean onlyCache;
    private int loadingResId = 0;
    private int errorResId = 0;
    private int fallbackResId = 0;
    private boolean isGif;
    private boolean isWebp;
    /**
     * DEFAULT_OPTIONS sets this to true, while the Builder leaves it false unless skipCache is
     * called.
     */
    public boolean skipCache;
    public boolean dontTransform;
    private com.renvivel.Imagework.CacheStrategy diskCacheStrategy;
    private float thumbnail;
    private String signature;
    private int fadeDurationMs;

    private Integer retryCount;
    private int retryDelay;
    private boolean preload;
    private boolean useAnimation;
    private com.renvivel.Imagework.Priority priority;

    /**
     * This field is public and non-final, so it can be replaced after build; toBuilder and the
     * constructor pass along the same object rather than a copy.
     */
    public com.bumptech.glide.load.Transformation<Bitmap> transformation;
    /**
     * This is public, static and non-final, and the object is shared: applyFormat or a write to
     * one of its public fields changes the default seen by every later caller.
     */
    public static RequestOptions DEFAULT_OPTIONS = new Builder()
            .loadingResId(2)
            .skipCache(true)
            .gif(false)
            .webp(false)
            .diskCacheStrategy(com.renvivel.Imagework.CacheStrategy.ALL)
            .priority(com.renvivel.Imagework.Priority.HIGH)
            .build();
    /**
     * Changes and returns the same object rather than a copy. Both flags are cleared first, so
     * options reused for a new url keep no stale format, and gif is tested before webp, so at most
     * one flag ends up true. A null url throws NullPointerException from endsWith, and a url with
     * a query, such as "a.gif?w=100", sets neither flag.
     */
    public static RequestOptions applyFormat(String url, RequestOptions options) {
        options.isGif = false;
        options.isWebp = false;
        if (isGifPath(url)) {
            options.isGif = true;
        } else if (isWebpPath(url)) {
            options.isWebp = true;
        }
        return options;
    }
    //判断是否是gif图片，先以后缀判定
    public static boolean isGifPath(String url) {
        // Matching is by exact ending with no dot required: "a.gif" and "a.GIF" match, "a.Gif"
        // does not, and "notgif" does.
        return url.endsWith("gif") || url.endsWith("GIF");
    }

    //判断是否是webp图片，以webp后缀
    public static boolean isWebpPath(String url) {
        // Uses the same exact-ending rule as the gif test, so "a.WebP" matches neither case.
        return url.endsWith("webp") || url.endsWith("WEBP");
    }
    public int getQuality() {
        return quality;
    }
    /**
     * The value is boxed, so null means no width was given; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getWidth() {
        return width;
    }
    public Integer getHeight() {
        return height;
    }
    public BitmapDecoder getDecoder() {
        return null;
    }
    public int getLoadingResId() {
        return loadingResId;
    }
    public boolean isGif() {
        return isGif;
    }
    public boolean isWebp() {
        return isWebp;
    }
    public boolean isSkipCache() {
        return skipCache;
    }
    public boolean isDontTransform() {
        return dontTransform;
    }
    public com.renvivel.Imagework.CacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }
    public com.renvivel.Imagework.Priority getPriority() {
        return priority;
    }
    public float getThumbnail() {
        return thumbnail;
    }
    public String getSignature() {
        return signature;
    }
    public com.bumptech.glide.load.Transformation<Bitmap> getTransformation() {
        return transformation;
    }
    public com.bumptech.glide.load.ResourceDecoder getResourceDecoder() {
        return null;
    }
    public com.bumptech.glide.load.Encoder getEncoder() {
        return null;
    }
    public boolean isAutoClone() {
        return autoClone;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }


    /**
     * The Builder starts this at 10 unless fadeDuration sets another value, and toBuilder copies
     * it as is.
     */
    public int getFadeDuration() {
        return fadeDurationMs;
    }

    public boolean isMemoryCache() {
        return memoryCache;
    }

    public boolean isOnlyCache() {
        return onlyCache;
    }
    public int getRetryDelay() {
        return retryDelay;
    }
    public boolean isBitmapReuse() {
        return bitmapReuse;
    }

    /**
     * Each setter stores one value and returns this builder so calls can be chained. build may be
     * called more than once, and each call makes a separate RequestOptions from the values held at
     * that moment.
     */
    public static class Builder {
        private Integer width;
        private Integer height;
        private boolean isGif;
        private boolean isWebp;
        private boolean onlyCache;
        private String signature;
        private boolean skipCache;
        private boolean cropEnabled;
        private boolean autoClone;
        private boolean preload;
        private Integer retryCount;
        private int retryDelay;
        private int quality;
        private int loadingResId = 0;
        private int errorResId = 0;
        private int fallbackResId = 0;
        private boolean useAnimation;
        /**
         * Defaults to ALL, matching DEFAULT_OPTIONS, so options built without diskCacheStrategy
         * still carry a strategy unless null is passed; priority below likewise defaults to HIGH.
         */
        private com.renvivel.Imagework.CacheStrategy diskCacheStrategy = com.renvivel.Imagework.CacheStrategy.ALL;
        private com.bumptech.glide.load.Transformation<Bitmap> transformation;
        private int sampleSize;
        private com.renvivel.Imagework.Priority priority = com.renvivel.Imagework.Priority.HIGH;

        private String tag;
        private boolean bitmapReuse;
        private float thumbnail;
        private int fadeDurationMs = 10; //crossfade确认
        public boolean enabled = true;
        public boolean memoryCache;
        public boolean dontTransform;
        private boolean crossFade;


        public Builder loadingResId(int resId) {
            this.loadingResId = resId;
            return this;
        }
        public Builder webp(boolean isWebp) {
            this.isWebp = isWebp;
            return this;
        }
        public Builder fadeDuration(int duration) {
            this.fadeDurationMs = duration;
            return this;
        }
        public Builder skipCache(boolean skipCache) {
            this.skipCache = skipCache;
            return this;
        }
        public Builder autoClone(boolean autoClone) {
            this.autoClone = autoClone;
            return this;
        }

        public Builder cropEnabled(boolean cropEnabled) {
            this.cropEnabled = cropEnabled;
            return this;
        }

        /**
         * Sets the sampleSize field.
         */
        public Builder sampleSize(int sampleSize) {
            this.sampleSize = sampleSize;
            return this;
        }
        public Builder diskCacheStrategy(com.renvivel.Imagework.CacheStrategy strategy) {
            this.diskCacheStrategy = strategy;
            return this;
        }
        public Builder priority(com.renvivel.Imagework.Priority priority) {
            this.priority = priority;
            return this;
        }
        public Builder transformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
            this.transformation = transformation;
            return this;
        }

        public Builder width(Integer width) {
            this.width = width;
            return this;
        }

        public Builder gif(boolean isGif) {
            this.isGif = isGif;
            return this;
        }
        public RequestOptions build() {
            return new RequestOptions(this);
        }
    }
    /**
     * Runs applyFormat on a copy, so the given options are not changed. The builder gets the
     * url-derived isGif and isWebp along with every other field, including ones with no setter.
     */
    public static Builder toBuilder(String url, RequestOptions options) {
        RequestOptions requestOptions = null;
        Builder builder = new Builder();
            requestOptions = options;
            // options must not be null: this first read dereferences it and throws
            // NullPointerException.
            builder.tag = requestOptions.tag;
            builder.width = requestOptions.width;
            builder.height = requestOptions.height;
            builder.crossFade = requestOptions.crossFade;
        builder.sampleSize = requestOptions.sampleSize;
        builder.loadingResId = requestOptions.loadingResId;
        builder.errorResId = requestOptions.errorResId;
        builder.fallbackResId = requestOptions.fallbackResId;
            // The temporary options built here exist only for applyFormat, and just its two flags
            // are read back. For example, copying options whose isGif is true with the url
            // "b.webp" yields a builder with isGif false and isWebp true.
            RequestOptions formatted = applyFormat(url, builder.build());
            builder.isGif = formatted.isGif;
            builder.isWebp = formatted.isWebp;
            builder.skipCache = requestOptions.skipCache;
            builder.dontTransform = requestOptions.dontTransform;

            builder.diskCacheStrategy = requestOptions.diskCacheStrategy;
            builder.thumbnail = requestOptions.thumbnail;
            builder.signature = requestOptions.signature;
            builder.transformation = requestOptions.transformation;
            builder.retryCount = requestOptions.retryCount;
            builder.priority = requestOptions.priority;
            builder.autoClone = requestOptions.autoClone;
            builder.cropEnabled = requestOptions.cropEnabled;
            builder.fadeDurationMs = requestOptions.fadeDurationMs;
            builder.memoryCache = requestOptions.memoryCache;
            builder.onlyCache = requestOptions.onlyCache;
            builder.retryDelay = requestOptions.retryDelay;
            builder.bitmapReuse = requestOptions.bitmapReuse;
            builder.quality = requestOptions.quality;
            builder.preload = requestOptions.preload;
            builder.useAnimation = requestOptions.useAnimation;
        return builder;
    }

    /**
     * Only build() reaches this constructor. Each field is copied one to one, so later builder
     * changes do not reach options already built, though the transformation object itself is
     * shared by reference.
     */
    private RequestOptions(Builder builder) {
        this.tag = builder.tag;
        this.width = builder.width;
        this.height = builder.height;
        this.crossFade = builder.crossFade;
        this.sampleSize = builder.sampleSize;
        this.loadingResId = builder.loadingResId;
        this.errorResId = builder.errorResId;
        this.fallbackResId = builder.fallbackResId;
        this.isGif = builder.isGif;
        this.isWebp = builder.isWebp;
        this.skipCache = builder.skipCache;
        this.dontTransform = builder.dontTransform;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.thumbnail = builder.thumbnail;
        this.signature = builder.signature;
        this.transformation = builder.transformation;
        this.retryCount = builder.retryCount;
        this.priority = builder.priority;
        this.autoClone = builder.autoClone;
        this.cropEnabled = builder.cropEnabled;
        this.fadeDurationMs = builder.fadeDurationMs;
        this.memoryCache = builder.memoryCache;
        this.onlyCache = builder.onlyCache;
        this.retryDelay = builder.retryDelay;
        this.bitmapReuse = builder.bitmapReuse;
        this.quality = builder.quality;
        this.preload = builder.preload;
        this.useAnimation = builder.useAnimation;

    }
}

/*
 * Picks and caches the ImageLoader implementation: the class is set to DefaultImageLoader on first
 * use, and getInstance builds it by reflection through its no-argument constructor. The instance
 * is held only weakly, so once it is collected the next call makes a new one.
 */
package app.imageload;

import java.lang.ref.WeakReference;

public class ImageLoaderProvider {

    private static Class<? extends ImageLoader> implClass;
    private static WeakReference<ImageLoader> implRef;

    public static void initDefault() {
        // 设置默认的实现类
        if (implClass == null) {
            implClass = DefaultImageLoader.class;
        }
    }

    public static Class<? extends ImageLoader> getImplClass() {
        if (implClass == null) {
            initDefault();
        }
        return implClass;
    }

    public static ImageLoader getInstance() {
        try {
            ImageLoader impl;
            if (implRef == null) {
                impl = getImplClass().newInstance();
                implRef = new WeakReference<>(impl);
            } else {
                impl = implRef.get();
                if (impl == null && getImplClass() != null) {
                    impl = getImplClass().newInstance();
                    implRef = new WeakReference<>(impl);
                }
            }
            return impl;
        } catch (Exception e) {
            // Any reflection failure, such as no accessible no-argument constructor, yields null
            // instead of an exception.
            return null;
        }
    }
}

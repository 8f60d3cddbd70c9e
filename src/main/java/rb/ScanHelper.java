/*
 * Builds a full-screen ViewPager over the holder's file list and adds it to the activity's
 * fl_container. Each page is a fresh ImageView that Glide fills from the file's uri. Selecting a
 * page writes its index back to WhatsappScanHolder, so the holder's position always tracks what is
 * shown. The holder's list and position must be set before show is called.
 */
package rb;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.transsion.tools.beans.WhatsappFile;

import java.io.File;
import java.util.List;

import res.R;
import ua.ScanConfigBuilder;

/**
 * The WhatsApp status viewer: one page per file of WhatsappScanHolder (a picture, or a video's
 * frame), opened at the holder's position; the page shown is written back to the holder.
 */
public final class ScanHelper {
    private ScanHelper() {
    }

    public static ViewPager show(Activity activity, ScanConfigBuilder config, boolean smoothScroll) {
        // The list is taken once here; a later setFiles or clearFiles replaces the holder's list,
        // leaving this pager's pages unchanged.
        List<WhatsappFile> files = WhatsappScanHolder.getFiles();
        // The pager is built on config.activity's context but added to the view tree of activity.
        ViewPager pager = new ViewPager(config.activity);
        pager.setId(R.id.scan_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own ImageView, so identity is the right test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView per call; destroyItem removes it again, so only the pages
                // ViewPager keeps near the current one exist at a time.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setTag(files.get(position).getFilePath());
                WhatsappFile file = files.get(position);
                // a plain path parses to a uri without a scheme, which Glide cannot open
                Uri uri = file.getFileUri().getScheme() == null ? Uri.fromFile(new File(file.getFilePath())) : file.getFileUri();
                // Glide ties the load to the image view, so the request ends with that view.
                Glide.with(image).load(uri).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView returned by instantiateItem.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the holder's position on the page shown, so the next show reopens there.
                WhatsappScanHolder.setPosition(position);
            }
        });
        // Set after the adapter, so the index maps to a page; ViewPager clamps an index past the
        // last page.
        pager.setCurrentItem(WhatsappScanHolder.getPosition(), smoothScroll);
        ((ViewGroup) activity.findViewById(R.id.fl_container)).addView(pager,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pager;
    }
}

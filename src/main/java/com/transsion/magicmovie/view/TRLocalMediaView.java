/*
 * Three-column grid of local media thumbnails that tracks one selected position. On first attach
 * it builds a GridLayoutManager, a MediaAdapter and a SelectionDecoration that all read the shared
 * mediaList, selectedPos and itemSpacing fields. Each cell is a MediaItemView that loads the file
 * path as a URI and paints a small badge with the entry's label. A tap reports the entry and its
 * position, stores the position, and redraws everything so the decoration outlines the new
 * selection.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.LocalMediaEntry;
import com.transsion.magicshow.R;

import java.util.List;

/***
 * local media view
 */

public class TRLocalMediaView extends RecyclerView {

    /**
     * Used both for the grid's column count and to divide the parent width into cell widths.
     */
    private static int spanCount = 3;
    private List<LocalMediaEntry> mediaList;
    /**
     * -1 means no selection, and onDrawOver then draws nothing.
     */
    private int selectedPos = -1;
    private GridLayoutManager layoutManager;
    private MediaAdapter adapter;
    private SelectionDecoration selectionDecoration;
    /**
     * Stays 0 until the first view holder is created, so earlier offsets and outlines use no
     * spacing.
     */
    private int itemSpacing;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {

        void onItemClick(LocalMediaEntry mediaItem, int position);
    }

    public TRLocalMediaView(Context context) {
        super(context);
    }

    public TRLocalMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRLocalMediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSelectPos(int selectPos) {
        // Does not redraw; the new outline appears on the next redraw.
        selectedPos = selectPos;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Builds the layout manager, adapter and decoration on the first attach; a later attach
        // keeps them, so the decoration is added once.
        if (adapter == null) {
            // A later attach keeps the existing adapter and decoration, so the decoration is not
            // added twice.
            setupView();
        }
    }

    private void setupView() {

        layoutManager = new GridLayoutManager(getContext(), spanCount);
        adapter = new MediaAdapter();
        selectionDecoration = new SelectionDecoration();

        setLayoutManager(layoutManager);
        setAdapter(adapter);
        addItemDecoration(selectionDecoration);
    }

    public void setOnClickItemListener(OnItemClickListener listener) {

        itemClickListener = listener;
    }

    public void setDataChange(List<LocalMediaEntry> list) {

        // The list is kept by reference, so later changes made by the caller show at the next
        // bind.
        mediaList = list;

        // Before the first attach, only the list is stored; the selection is not reset until the
        // adapter exists.
        if (adapter != null) {

            selectedPos = -1;
            adapter.notifyDataSetChanged();
        }
    }

    // view holder
    class MediaViewHolder extends ViewHolder implements OnClickListener {

        MediaItemView mediaView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always creates a MediaItemView.
            mediaView = (MediaItemView) itemView;
            mediaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mediaView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (itemClickListener != null) {

                int pos = getAdapterPosition();
                // getAdapterPosition can return a negative value while the adapter is updating,
                // and this check drops such taps.
                if (pos >= 0 && pos < mediaList.size()) {
                    LocalMediaEntry mediaItem = mediaList.get(pos);
                    itemClickListener.onItemClick(mediaItem, pos);

                    // The listener runs before the selection moves, so it can still read the old
                    // selectedPos.
                    selectedPos = getAdapterPosition();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    // view adapter
    class MediaAdapter extends Adapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MediaItemView itemView = new MediaItemView(getContext());
            // Also sets the spacing that SelectionDecoration reads.
            itemSpacing = getResources().getDimensionPixelSize(R.dimen.length_5);
            // With a 1080 px parent and 15 px spacing, each cell is 1080 / 3 - 15 = 345 px square.
            int width = parent.getWidth() / spanCount - itemSpacing;

            itemView.setLayoutParams(new ViewGroup.LayoutParams(width, width));
            return new MediaViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rebinding resets the placeholder and reloads the image and badge, so a recycled view
            // does not show the previous item.
            LocalMediaEntry mediaItem = mediaList.get(position);
            MediaViewHolder mediaViewHolder =
                    (MediaViewHolder) holder;

            MediaItemView mediaItemView = mediaViewHolder.mediaView;
            mediaItemView.setDefaultImg(R.drawable.tr_video_item, R.drawable.tr_video_item);
            mediaItemView.loadImage(mediaItem.getPath());
            mediaItemView.setBadgeText(mediaItem.getLabel());
        }

        @Override
        public int getItemCount() {
            return mediaList != null ? mediaList.size() : 0;
        }
    }

    /**
     * Thumbnail image that paints a rounded dark badge in its bottom-right corner, with a coloured
     * dot and the label text inside it. Its geometry is computed in onMeasure from the measured
     * size.
     */
    class MediaItemView extends TRImageView {

        Paint paint;
        int iconSize;
        int paddingTop;
        int paddingRight;
        int paddingBottom;
        RectF badgeRect;
        PointF iconCenter;
        int backgroundColor;
        int badgeColor;
        String badgeText;
        int radius;
        PointF textPos;

        public MediaItemView(Context context) {
            super(context);
            initView();
        }

        private void initView() {

            paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);

            badgeRect = new RectF();
            iconCenter = new PointF();
            textPos = new PointF();

            iconSize = getResources().getDimensionPixelSize(R.dimen.length_36);
            paddingTop = getResources().getDimensionPixelSize(R.dimen.length_12);
            // These two paddings are raw pixels, while the others come from dimension resources.
            paddingRight = 6;
            paddingBottom = 6;
            // Dot radius and text size both follow paddingTop; a paddingTop of 12 px gives a
            // radius of 3 and a text size of 9.
            radius = paddingTop / 4;
            paint.setTextSize(radius * 3);
            backgroundColor = ContextCompat.getColor(getContext(), R.color.black);
            badgeColor = ContextCompat.getColor(getContext(), R.color.color_f41a3e);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            int left = width - iconSize - paddingRight;
            int right = width - paddingRight;
            // The badge's height is paddingTop, and it sits paddingBottom above the bottom edge.
            int top = height - paddingTop - paddingBottom;
            int bottom = height - paddingBottom;

            badgeRect.set(left, top, right, bottom);

            // The radius terms cancel, so the dot centre is the badge's left edge plus half its
            // height: for a badge 12 px high, 6 px in.
            float centX = left + (radius)
                    + badgeRect.height() / 2 - radius;
            // This centres the dot vertically within the badge.
            float centY = top + radius + badgeRect.height() / 2 - radius;

            iconCenter.x = centX;
            iconCenter.y = centY;

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Half of (-ascent - descent) moves the baseline down, so the text is vertically
            // centred on the dot's centre line.
            float textOffset = (-fontMetrics.ascent
                    - fontMetrics.descent) / 2;
            // The text starts 10 px to the right of the dot's centre.
            textPos.x = iconCenter.x + 10;
            textPos.y = iconCenter.y + textOffset;
        }

        @Override
        protected void onDraw(Canvas canvas) {

            if (getDrawable() instanceof BitmapDrawable) {
                BitmapDrawable drawable = (BitmapDrawable) getDrawable();
                // Drawing is skipped for a recycled bitmap, since a canvas cannot draw one.
                if (drawable.getBitmap().isRecycled()) {
                    return;
                }
            }

            super.onDraw(canvas);

            paint.setColor(backgroundColor);
            // Corner radius is half the icon size, using integer division.
            canvas.drawRoundRect(badgeRect, iconSize / 2,
                    iconSize / 2, paint);
            paint.setColor(badgeColor);
            canvas.drawCircle(iconCenter.x, iconCenter.y, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(badgeText, textPos.x, textPos.y, paint);

        }

        public void setBadgeText(String badge) {
            badgeText = badge;
            invalidate();
        }

        public void loadImage(String url) {
            // The path is treated as a local file path.
            setImageURI(Uri.parse("file://" + url));
        }
    }

    /**
     * Adds half the spacing around each cell and outlines the selected cell with an 8 px red
     * stroke.
     */
    class SelectionDecoration extends ItemDecoration {

        private Paint selectionPaint;

        private SelectionDecoration() {
            selectionPaint = new Paint();
            selectionPaint.setAntiAlias(true);
            selectionPaint.setStyle(Paint.Style.STROKE);
            selectionPaint.setColor(Color.parseColor("#f41a3e"));
            selectionPaint.setStrokeWidth(8f);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, State state) {
            // No right offset is set, so cells are shifted right by half the spacing.
            outRect.left = itemSpacing / 2;
            outRect.top = itemSpacing / 2;
            outRect.bottom = itemSpacing / 2;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
            super.onDrawOver(c, parent, state);
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // The early return skips the child scan when nothing is selected.
            if (selectedPos < 0) {
                return;
            }

            // Only attached children are scanned, so a selected item that has scrolled off screen
            // gets no outline.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(child);
                if (pos == selectedPos) {
                    Rect item = new Rect();
                    layoutManager.getDecoratedBoundsWithMargins(child, item);
                    // The outline is inset by the same half spacing added in getItemOffsets on the
                    // left, top and bottom, so it hugs the image.
                    item.left += itemSpacing / 2;
                    item.top += itemSpacing / 2;
                    item.bottom -= itemSpacing / 2;
                    c.drawRect(item, selectionPaint);
                    return;
                }
            }
        }
    }
}

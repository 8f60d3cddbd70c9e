package app.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.quickpopup.QuickPopup;
import app.quickpopup.SelectionListener;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.StyleResources;
import app.toast.ToastHelper;

import app.util3.SelectableItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速封装
 *
 */
public abstract class PopupSelector {
  /**
   * 显示的容器
   */
  public Context context;
  /**
   * 锚点
   */
  public View anchorView;
  /**
   * 显示模式
   */
  public int displayMode;
  /**
   * 是否单选
   */
  public boolean singleChoice;
  /**
   * 多选最多可选个数
   */
  public int maxChoice;
  /**
   * 选项列表
   */
  public List items;
  public Drawable background;

  /**
   * 弹窗宽度
   */
  public int popupWidth;
  /**
   * 弹窗高度
   */
  public int popupHeight;
  /**
   * 弹窗
   */
  public QuickPopup popup;
  /**
   * 列表视图
   */
  public View recyclerView;
  /**
   * Y轴偏移
   */
  public int yOffset = 0;

  /**
   * 获取 列表view
   * @return 列表view
   */
  public View getRecyclerView() {
    return recyclerView;
  }

  /**
   * X轴偏移
   */
  public int xOffset = 0;

  /**
   * 返回布局文件id
   * @return 布局文件id
   */
  public abstract int getLayoutId();

  /**
   * 查找recyclerview
   * @param contentView 布局内容
   * @return recyclerview
   */
  public abstract RecyclerView findRecyclerView(View contentView);

  /**
   * 创建adapter
   * @return adapter
   * @param <T> 数据
   */
  public abstract <T extends SelectableItem> BaseQuickAdapter<T, BaseViewHolder> createAdapter();

  /**
   * 获取弹窗
   * @param context 显示容器
   * @param anchorView 锚点
   * @param displayMode 显示模式
   * @param singleChoice 是否单选
   */
  public PopupSelector(Context context, View anchorView, int displayMode, boolean singleChoice) {
    this(context,anchorView,displayMode,singleChoice,2,240,360);
  }

  /**
   *
   * @param context 显示容器
   * @param anchorView 锚点
   * @param displayMode 显示模式
   * @param singleChoice 是否单选
   * @param maxChoice 多选最多可选个数
   * @param popupWidth 弹窗整体宽度
   * @param popupHeight 弹窗整体高度
   */
  public PopupSelector(Context context, View anchorView, int displayMode, boolean singleChoice, int maxChoice, int popupWidth, int popupHeight) {
    this.context = context;
    this.anchorView = anchorView;
    this.displayMode = displayMode;
    this.singleChoice = singleChoice;
    this.maxChoice = maxChoice;
    this.popupWidth = popupWidth;
    this.popupHeight = popupHeight;
  }

  /**
   * 设置整个弹窗背景
   * @param background 背景
   */
  public void setBackground(Drawable background) {
    this.background = background;
  }

  /**
   * 设置X轴偏移
   * @param xOffset X轴偏移
   * @return 当前实例
   */
  public PopupSelector setXOffset(int xOffset) {
    this.xOffset = xOffset;
    return this;
  }

  /**
   * 设置Y轴偏移
   * @param yOffset Y轴偏移
   * @return 当前实例
   */
  public PopupSelector setYOffset(int yOffset) {
    this.yOffset = yOffset;
    return this;
  }

  /**
   * 显示
   * @param items 选项列表
   * @param selectedItems 已经选中的选项
   * @param callback 监听
   * @param <T> 选项类型
   */
  @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
  public <T extends SelectableItem> void show(List<T> items, List<T> selectedItems, SelectionListener callback) {
    if (!selectedItems.isEmpty()) {
      for (T item : items) {
        item.setCheck(selectedItems.contains(item));
      }
    }

    View contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
    if (findRecyclerView(contentView) == null) return;

    RecyclerView recyclerView = findRecyclerView(contentView);
    this.recyclerView = recyclerView;
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    this.items = items;
    BaseQuickAdapter<T,BaseViewHolder> adapter = createAdapter();
    if (adapter == null) return;
    recyclerView.setAdapter(adapter);

    QuickPopup.PopupBuilder builder = QuickPopup.builder(context);
    adapter.setOnItemClickListener((baseAdapter, itemView, position1) -> onItemClick(items,callback,baseAdapter,itemView,position1));

    popup = builder.anchor(anchorView)
        .displayMode(displayMode)
        .xOffset(xOffset)
        .yOffset(yOffset)
        .margin(DensityUtils.dp2px(context, 4.0F))
        .background(background != null ? background : context.getResources().getDrawable(DrawableIds.os_popup_background, context.getTheme()))
        .animation(StyleResources.popup_anim)
        .contentView(contentView)
        .cancelable(true)
        .focusable(true)
        .onDismiss(() -> dispatchResult(items,callback))
        .build();
    popup.show();

  }

  /**
   * 显示（单选）
   * @param items 选择项
   * @param selectedItem 已选中的选项
   * @param callback 监听
   * @param <T> 子项类型
   */
  public <T extends SelectableItem> void showSingle(List<T> items, T selectedItem, SelectionListener callback) {
    if (!singleChoice) {
      throw new IllegalArgumentException("its not single choice");
    }
    List<T> list = new ArrayList<T>();
    if (selectedItem != null) {
      list.add(selectedItem);
    }
    show(items, list, callback);
  }

  /**
   * 列表项点击
   * @param items 所有项
   * @param callback 回调
   * @param adapter 适配器
   * @param view view
   * @param position 当前位置
   * @param <T> 子项类型
   */
  private <T extends SelectableItem> void onItemClick(List<T> items, SelectionListener callback, BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
    SelectableItem item;
    if (singleChoice) {
      uncheckAll(items);
      item = items.get(position);
      item.setCheck(true);
      adapter.notifyDataSetChanged();
    } else {
      item = items.get(position);
      item.setCheck(!item.isCheck());
      if (isOverMaxChoice(items)) {
        item.setCheck(!item.isCheck());
        ToastHelper.show(context.getString(StringIds.choose_at_most, maxChoice));
        return;
      }
      if (isUnderMinChoice(items)) {
        item.setCheck(!item.isCheck());
        ToastHelper.show(context.getString(StringIds.choose_at_least, 1));
        return;
      }
      adapter.notifyItemChanged(position);
    }

    if (callback != null) {
      if (singleChoice) {
        if (popup != null) {
          popup.dismiss();
        }
        callback.onSingleSelect(items.get(position));
      } else {
        callback.onMultiSelect(filterChecked(items));
      }
    }
  }

  /**
   * 选择结束
   * @param items 所有项
   * @param callback 回调
   * @param <T> 子项类型
   */
  private <T extends SelectableItem> void dispatchResult(List<T> items, SelectionListener callback) {
    List<T> checkedItemList = filterChecked(items);
    if (singleChoice && checkedItemList.size() == 1) {
      SelectableItem item = checkedItemList.get(0);
      if (callback != null) {
        callback.onSingleConfirm(item);
      }
    } else {
      if (callback != null) {
        callback.onMultiConfirm(checkedItemList);
      }
    }
  }

  /**
   * 是否超过了最多可选的个数（避免误选）
   * @param items 所有项
   * @param <T> 子项类型
   * @return 超过最多可选个数
   */
  public final <T extends SelectableItem> boolean isOverMaxChoice(List<T> items) {
    int c = 0;
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).isCheck()) {
        c++;
      }
    }
    if (c > maxChoice) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 是否低于了最低要求的个数
   * @param items 所有项
   * @param <T> 子项类型
   * @return 低于最低个数
   */
  public final <T extends SelectableItem> boolean isUnderMinChoice(List<T> items) {
    int c = 0;
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).isCheck()) {
        c++;
      }
    }
    if (c < 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 取消全部选中（单选时的切换）
   * @param items 所有项
   * @param <T> 子项类型
   */
  public final <T extends SelectableItem> void uncheckAll(List<T> items) {
    for (T item : items) {
      item.setCheck(false);
    }
  }

  /**
   * 关闭弹窗
   */
  public void dismiss() {
    if (popup != null) {
      popup.dismiss();
    }
  }

  /**
   * 过滤出选中的列表
   * @param items 全部列表
   * @param <T> 子项类型
   * @return 选中列表
   */
  public final <T extends SelectableItem> List<T> filterChecked(List<T> items) {
    List<T> list = new ArrayList<T>();
    for (T item : items) {
      if (item.isCheck()) {
        list.add(item);
      }
    }
    return list;
  }
}

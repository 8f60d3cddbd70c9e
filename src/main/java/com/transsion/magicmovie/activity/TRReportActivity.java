/*
 * Shows the report reasons for one video, collects the reasons the user ticks plus an optional
 * free-text comment, and submits them. onCreate reads the video id and description from the
 * intent, builds the views and calls loadReportTypes. On success that call fills reportItems
 * through parseReportTypes and hands them to ReportAdapter in refreshAdapter. The adapter feeds
 * checkbox changes into checkListener and text edits into commentWatcher, which keep selectedTypes
 * and comment up to date. The save button's click checks those two fields, locks the button and
 * calls submitReport, which unlocks it on failure or closes the screen on success.
 */
package com.transsion.magicmovie.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.transsion.magicshow.R;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventCenter;
import com.qiniu.android.utils.StringUtils;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.ReportItem;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.adapter.ReportAdapter;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.TRRefreshRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRReportActivity extends TRBaseActivity {

    private TextView titleView;
    private TextView descView;
    private ImageView backButton;
    private TRRefreshRecycleView recyclerView;

    /**
     * Read from the "videoid" extra; it stays -1 when the extra is absent, and it is cast to int
     * when passed to ApiClient.report.
     */
    private long videoId;
    private TextView submitButton;
    private String videoDesc;

    /**
     * 选中的举报类型
     */
    private List<String> selectedTypes = new ArrayList<>();
    /**
     * Free text sent with the report. commentWatcher writes it on every edit, and checkListener
     * writes it when the id-0 item that has a detail is ticked. The save click requires it
     * whenever "0" is among the selections.
     */
    private String comment;

    /**
     * Reasons parsed from the type request, only ever appended to; the adapter is given this same
     * list object.
     */
    private List<ReportItem> reportItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this, com.transsion.magicshow.R.color.color_FAFAFA));
        super.onCreate(savedInstanceState);
        this.setContentView(com.transsion.magicshow.R.layout.tr_report);

        videoId = getIntent().getLongExtra("videoid", -1);

        // Paired with the unregister calls in finish() and onDestroy().
        EventCenter.getInstance().register(this);

        // May be null when the extra is missing; it is only forwarded to EventTracker.
        videoDesc = getIntent().getStringExtra("videoDesc");

        initViews();

        loadReportTypes();
    }

    private void initViews() {
        backButton = findViewById(com.transsion.magicshow.R.id.iv_back);
        backButton.setOnClickListener(clickListener);
        descView = findViewById(com.transsion.magicshow.R.id.tvDesc);
        recyclerView = findViewById(com.transsion.magicshow.R.id.viewList);
        recyclerView.setRefreshEnable(false);
        titleView = findViewById(com.transsion.magicshow.R.id.tv_title);
        titleView.setText(getString(com.transsion.magicshow.R.string.report));
        submitButton = findViewById(com.transsion.magicshow.R.id.tvGo);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(clickListener);
        submitButton.setText(getString(com.transsion.magicshow.R.string.save));
    }

    @Override
    public void finish() {
        EventCenter.getInstance().unregister(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        EventCenter.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * 举报选中后的触发事件
     */
    private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the ReportItem stored as the checkbox's tag under R.id.checkbox; with no tag,
            // a tick does nothing and an untick returns early.
            ReportItem item = (ReportItem) buttonView.getTag(R.id.checkbox);

            if (isChecked) { // 选中
                if (item != null) {
                    // Ids are kept as strings, so ticking item 3 adds "3"; submitReport later
                    // joins the list with commas.
                    selectedTypes.add(String.valueOf(item.id));
                    if (item.id == 0 && !StringUtils2.isEmpty(item.detail)) { // 其它的描述...
                        // Ticking the id-0 item that carries a detail seeds comment with that
                        // item's content, so the "other" check in the save click can pass before
                        // the user types anything.
                        comment = item.content;
                    }
                }
            } else { // 取消选中
                if (selectedTypes.size() == 0) {
                    return;
                }

                if (item == null) {
                    return;
                }

                // Removes list entries whose text equals the item's id, e.g. unticking id 3 in
                // ["1","3"] leaves ["1"].
                for (int i = 0; i < selectedTypes.size(); ++i) {
                    if (selectedTypes.get(i).equals(String.valueOf(item.id))) {
                        selectedTypes.remove(i);
                    }
                }
            }

            // adapter stays null until the first successful type load, so a change before then
            // skips the redraw.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 输入评论内容改变之后的事件
     */
    private TextWatcher commentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Blank input is ignored; each change that leaves 150 or more characters shows the
            // limit toast again.
            if (s != null && s.toString().trim().length() > 0) {
                boolean reach = s.length() >= 150;
                if (reach) {
                    ToastUtils.show(TRReportActivity.this, getResources().getString(com.transsion.magicshow.R.string.comment_limit));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s != null) {
                // Stores the raw text without trimming.
                comment = s.toString();
            }

        }
    };

    /**
     * 视图的点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == com.transsion.magicshow.R.id.iv_back) {
                TRReportActivity.this.finish();
            } else if (v.getId() == com.transsion.magicshow.R.id.tvGo) {

                // 无举报类型选中，无法进行举报
                if (selectedTypes == null || selectedTypes.size() == 0) {
                    ToastUtils.show(TRReportActivity.this, getString(com.transsion.magicshow.R.string.report_warning));

                    return;

                } else if (selectedTypes.contains("0") && StringUtils2.isEmpty(comment)) {

                    // A selection that includes id "0" also needs a non-empty comment.
                    ToastUtils.show(TRReportActivity.this, getString(com.transsion.magicshow.R.string.report_other));

                    return;

                }

                // The button is dimmed and disabled before the request so a second tap cannot
                // submit twice; submitReport's callbacks restore it when the submit fails.
                submitButton.setText(getString(com.transsion.magicshow.R.string.reportting));
                submitButton.setAlpha(0.4f);
                submitButton.setEnabled(false);

                submitReport();

                // Analytics are sent right after submitReport is called, without waiting for its
                // result; ReportType uses List.toString, so ["1","3"] is logged as "[1, 3]".
                Map<String, String> map = new HashMap<>();
                map.put("VideoCode", String.valueOf(videoId));
                map.put("VideoDescription", videoDesc);
                map.put("ReportType", selectedTypes != null ? selectedTypes.toString() : "");
                EventTracker.getInstance().trackReport(map);
            }
        }
    };

    /**
     * 提交举报内容
     */
    private void submitReport() {
        // Stays empty if the join throws, and the request then still goes out with an empty type
        // string.
        String reportTypeString = "";
        try {
            // Joins the ids with commas, e.g. ["1","3"] becomes "1,3".
            reportTypeString = StringUtils.join(selectedTypes.toArray(new String[selectedTypes.size()]),
                    ",");
        } catch (Exception e) {
            AppLogger.log(e);
        }

        // Same endpoint as loadReportTypes, told apart by the "report" action argument and
        // carrying the joined types and the comment.
        ApiClient.report(this, UserManager.getUserId(), UserManager.getToken(), "report",
                reportTypeString, comment, (int) videoId, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiResponse response) {

                        if (response == null) {
                            return;
                        }

                        // Only code 1000 counts as success; any other code shows a message and
                        // re-enables the button.
                        if (response.getCode() == 1000) {

                            EventCenter.getInstance().post(new BusEvent(117));

                            ToastUtils.show(TRReportActivity.this, getString(com.transsion.magicshow.R.string.report_success));

                            TRReportActivity.this.finish();

                        } else {

                            // Code 1003 also clears the stored login before the error is shown.
                            if (response.getCode() == 1003) {

                                UserManager.clearLogin();
                            }

                            // The toast prefers the body's "data" string as the server message and
                            // falls back to report_failed; with no body no toast appears, but the
                            // button is still restored.
                            JSONObject data = response.getBody();
                            if (data != null) {
                                ToastUtils.show(TRReportActivity.this,
                                        StringUtils2.isEmpty(data.optString("data")) ? getString(com.transsion.magicshow.R.string.report_failed)
                                                : data.optString("data"));
                            }

                            TRReportActivity.this.submitButton.setText(getString(com.transsion.magicshow.R.string.report));
                            TRReportActivity.this.submitButton.setAlpha(1f);
                            TRReportActivity.this.submitButton.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(ApiResponse response) {
                        // A failed request always restores the button so the user can retry.
                        ToastUtils.show(TRReportActivity.this, getString(com.transsion.magicshow.R.string.report_failed));

                        TRReportActivity.this.submitButton.setText(getString(com.transsion.magicshow.R.string.report));
                        TRReportActivity.this.submitButton.setAlpha(1f);
                        TRReportActivity.this.submitButton.setEnabled(true);
                    }
                });
    }

    /**
     * 加载举报类型
     */
    private void loadReportTypes() {
        // Fetches the report reasons with the "type" action, passing empty type and comment
        // strings.
        ApiClient.report(this, UserManager.getUserId(), UserManager.getToken(), "type", "", "",
                (int) videoId,
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response == null) {
                            return;
                        }

                        JSONObject body = response.getBody();

                        if (body == null) {
                            return;
                        }

                        // On code 1000 the list inside the "data" object is parsed and shown;
                        // otherwise code 1003 clears the login and ErrorMessages turns the code
                        // into a toast.
                        if (response.getCode() == 1000) {
                            JSONObject jsonData = body.optJSONObject("data");
                            parseReportTypes(jsonData);

                            refreshAdapter();
                        } else {

                            if (response.getCode() == 1003) {
                                UserManager.clearLogin();
                            }

                            ToastUtils.show(TRReportActivity.this, ErrorMessages.getMessage(response.getCode()));
                        }
                    }

                    @Override
                    public void onFailure(ApiResponse response) {

                    }
                }
        );
    }

    /**
     * Created lazily by refreshAdapter; checkListener also redraws through it.
     */
    private ReportAdapter adapter;

    /**
     * 刷新举报页面布局
     */
    private void refreshAdapter() {
        // The first call wires both listeners and attaches the adapter to the list; later calls
        // only pass the data again and redraw.
        if (adapter == null) {
            adapter = new ReportAdapter(this);
            adapter.setOnCheckedChangeListener(checkListener);
            adapter.setTextWatcher(commentWatcher);
            adapter.setData(reportItems);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(reportItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 解析json数据
     */
    private void parseReportTypes(JSONObject data) {
        if (data == null) {
            return;
        }

        // Expects an object of the form {"list":[...]}; a missing or empty array leaves
        // reportItems untouched.
        JSONArray jsonArray = data.optJSONArray("list");

        if (jsonArray == null || jsonArray.length() <= 0) {
            return;
        }

        // Each array element becomes one ReportItem appended to reportItems; existing items are
        // not cleared first.
        for (int i = 0; i < jsonArray.length(); ++i) {
            ReportItem reportItem = new ReportItem(jsonArray.optJSONObject(i));
            reportItems.add(reportItem);
        }
    }
}

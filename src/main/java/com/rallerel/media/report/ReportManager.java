/*
 * Builds playback telemetry events for one player and broadcasts each one as a flat string map
 * inside an Intent. Public report methods take a shared lock and delegate to internal methods,
 * which check and advance a ReportStatus state (NONE, PV, VV, then ERR or END). Each event's
 * entity is filled from the player and ReportParams, given a common section from
 * buildCommonEntity, flattened by FieldMapper and passed to sendReport. A session id (psuuid) is
 * replaced at every PV and reused by later events. The expected call order is PV, then VV, then
 * heartbeat, buffer and seek events, then stop, complete or error.
 */
package com.rallerel.media.report;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rallerel.media.config.NetPlayConfig;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.MgtvDrmHelper;
import com.rallerel.media.global.Constants;
import com.rallerel.media.global.PlayerReferenceObserver;
import com.rallerel.media.p2p.P2pMgr;
import com.rallerel.media.player.ImgoPlayerCore;
import com.rallerel.media.player.MediaPlayerBase;
import com.rallerel.media.player.MgtvMediaPlayer;
import com.rallerel.media.player.options.DomainFilter;
import com.rallerel.media.player.datasource.p2p.CdnM3u8Entity;
import com.rallerel.media.player.datasource.p2p.MGTVP2pDirectMediaDataSource;
import com.rallerel.media.player.helper.MediaCodecHelp;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.loader.ImgoLibLoader;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.pragma.PlayerConfig;
import com.rallerel.media.player.smooth.SmoothMediaSource;
import com.rallerel.media.player.utils.CodeUtil;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.player.utils.SystemUtil;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.field.DefaultFieldBuilder;
import com.rallerel.media.report.field.FieldBuilder;
import com.rallerel.media.report.util.DeviceInfo;
import com.rallerel.media.report.util.DigestUtil;
import com.rallerel.media.report.util.FieldMapper;
import com.rallerel.media.report.util.IoUtils;
import com.rallerel.media.report.util.NetworkUtil;
import com.rallerel.media.report.entity.BufferEntity;
import com.rallerel.media.report.entity.CommonEntity;
import com.rallerel.media.report.entity.EndEntity;
import com.rallerel.media.report.entity.ErrorEntity;
import com.rallerel.media.report.entity.HeartBeatEntity;
import com.rallerel.media.report.entity.PVEntity;
import com.rallerel.media.report.entity.SeekEntity;
import com.rallerel.media.report.entity.ServiceEntity;
import com.rallerel.media.report.entity.VVEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ReportManager {
	/**
	 * Shared by all instances; it is used only in reportEndInternal to append a float player
	 * property, so 1.5 becomes "1.50".
	 */
	public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化到小数点后两位
	private MgtvMediaPlayer player;
	private Context context;
	/**
	 * Incremented on each buffer start and sent as service.idx on both the start and end events,
	 * so a start/end pair carries the same index; resetState sets it back to 0.
	 */
	private int bufferIndex;
	/**
	 * Same scheme as bufferIndex, for seeks: incremented on start, reused on end, cleared by
	 * resetState.
	 */
	private int seekIndex;
	/**
	 * Wall-clock milliseconds of the last PV, or -1 after resetState; VV load time and the
	 * not-yet-rendered ptst values are measured from it.
	 */
	private long pvStartTime = -1;
	/**
	 * Set when a buffer event of type "0" is sent, and cleared to -1 at end; a later buffer event
	 * measures its td from it.
	 */
	private long bufferStartTime = -1;
	private long seekStartTime = -1;
	/**
	 * State that gates which events are sent; getStatusCode reads it before each internal method
	 * advances it, so the status string describes the state the event comes from.
	 */
	private ReportStatus currentStatus = ReportStatus.NONE;
	/**
	 * When set, supplies vsri and vfps to the common section and, for a retrying manager, the VV
	 * timing fields.
	 */
	public SmoothMediaSource smoothSource;
	private ReportParams reportParams;
	/**
	 * Created lazily by buildCommonEntity if still null, and replaced by reportPvInternal at every
	 * PV.
	 */
	private String psuuid;// 播放唯一序列号
	/**
	 * All public report methods synchronize on this object, so an event's state check, state
	 * change and payload are built without another event in between.
	 */
	private Object lock = new Object();
	/**
	 * Fixed at construction. When true, reschg is forced to "4", p2ps comes from the player's
	 * switch value, and VV reports zero for t2, t3 and t5.
	 */
	private boolean isRetrying;

	public void setSmoothSource(SmoothMediaSource smoothSource) {
		this.smoothSource = smoothSource;
	}

	public void setReportParams(ReportParams reportParams) {
        this.reportParams = reportParams;
    }

	public ReportManager(MgtvMediaPlayer player, boolean isRetrying) {
		// A null player gives a null context, and sendIntent then sends nothing.
		this(player == null ? null : player.getContext(), player, isRetrying);
	}

	public ReportManager(Context context, MgtvMediaPlayer player) {
		this(context, player, false);
	}

	public ReportManager(Context context, MgtvMediaPlayer player, boolean isRetrying) {
		this.context = context;
		this.player = player;
		this.isRetrying = isRetrying;
	}

	public void release() {

	}


	/**
	 * Sent only while the state is not ERR or END and the video type is VOD or LOCAL. Passing null
	 * to getStatusCode makes the status field empty, and count goes out as service.idx.
	 */
	public void reportHeartBeat(final int count) {
		synchronized (lock) {
			if (!this.isActive() || !isVodOrLocal()) {
				return;
			}
			HeartBeatEntity entity = new HeartBeatEntity();
			if (player != null) {
				entity.current_position = String.valueOf(player.getCurrentPosition());
				entity.duration = String.valueOf(player.getDuration());
			}
			entity.common = buildDefaultCommonEntity(this.context, getStatusCode(null));
			entity.common.service.idx = String.valueOf(count);
			HashMap<String, String> params = toFieldMap(entity);
			sendReport(params);
		}
	}

	public void reportPv() {
		DebugLog.i("ReportManager", "reportPV in");
		synchronized (lock) {
			reportPvInternal();
		}
		DebugLog.i("ReportManager", "reportPV out");
	}

	/**
	 * endtype mapping: errorCode 0 gives "0", 400802 gives "101", any other code gives "9". Only
	 * "9" makes reportEndInternal append the codes and try an error ptst.
	 */
	public void reportComplete(int errorCode, int errorSubCode) {
		DebugLog.i("ReportManager", "reportComplete in. " + errorCode + "-" + errorSubCode);
		synchronized (lock) {
			String endtype;
			if (errorCode == 0) {
				endtype = "0";
			} else if (errorCode == 400802){
				endtype = "101";
			} else {
				endtype = "9";
			}
			reportEndInternal(endtype, errorCode, errorSubCode);
		}
		DebugLog.i("ReportManager", "reportComplete out.");
	}
	/**
	 * Unlike reportComplete, this path skips the active and NONE checks, so an end event is always
	 * sent.
	 */
	public void reportEndWithErrorMp(int errorCode, int errorSubCode) {
		DebugLog.i("ReportManager", "reportEndWithErrorMp in. " + errorCode + "-" + errorSubCode);
		synchronized (lock) {
			reportEndWithError( errorCode, errorSubCode);
		}
		DebugLog.i("ReportManager", "reportEndWithErrorMp out.");
	}
	public void reportError(int errorCode, int errorSubCode, String retStr) {
		DebugLog.i("ReportManager", "reportErr in." + errorCode + "-" + errorSubCode);
		synchronized (lock) {
			reportErrorInternal(errorCode, errorSubCode, retStr);
		}
		DebugLog.i("ReportManager", "reportErr out");
	}

	public void reportVv() {
		DebugLog.i("ReportManager", "reportVV in");
		synchronized (lock) {
			reportVvInternal();
		}
		DebugLog.i("ReportManager", "reportVV out");
	}

	/**
	 * endtype defaults to "1", becomes "3" for an inner retry and "2" for a definition change.
	 * After the end event, resetState clears the inner-retry flag or resets the target to
	 * CHANGE_SOURCE, so the next stop starts from the defaults again.
	 */
	public void reportStop() {
		DebugLog.i("ReportManager", "reportStop in.");
		synchronized (lock) {
			String endtype = "1";
			if (reportParams != null) {
				if (reportParams.getEnd().isInnerRetry()) {
					endtype = "3";
				} else {
					switch (reportParams.getEnd().getTarget()) {
						case CHANGE_SOURCE://换源重试
							endtype = "1";
							break;
						case CHANGE_DEFINITION:
							endtype = "2";
							break;
					}
				}
			}

			reportEndInternal(endtype, 0, 0);
		}
		DebugLog.i("ReportManager", "reportStop out.");
	}

	public void reportBufferStart(String buffer_kind) {
		synchronized (lock) {
			// Incremented before the report, so the first buffer of a play has idx 1; the
			// increment happens even if the report is then dropped as inactive.
			bufferIndex = bufferIndex + 1;
			reportBufferInternal("0", buffer_kind);
		}

	}

	public void reportBufferEnd(String buffer_kind) {
		synchronized (lock) {
			reportBufferInternal("1", buffer_kind);
		}
	}

	public void reportSeekStart() {
		synchronized (lock) {
			seekIndex = seekIndex + 1;
			// Start and end both pass an empty seek type; they differ only in that start
			// increments seekIndex first.
			reportSeekInternal("");
		}
	}

	public void reportSeekEnd() {
		synchronized (lock) {
			reportSeekInternal("");
		}
	}

	/**
	 * Concatenates manufacturer, model and a random long, trims the result, appends the current
	 * time in milliseconds and digests it. If the digest is null or blank, the raw concatenation
	 * plus a freshly read time is returned instead, so the result is never null.
	 */
	public static String generateSessionId(Context context) {
		long randomId = new Random().nextLong();
		String retStr = StringUtil.trim(DeviceInfo.getManufacturer() + DeviceInfo.getModel() + randomId);

		String md5 = DigestUtil.digest(retStr + System.currentTimeMillis());
		if (md5 == null || "".equals(md5.trim())) {
			md5 = retStr + System.currentTimeMillis();
		}

		return md5;
	}

	/**
	 * NONE gives "1" for hardware decoding and "0" otherwise; HW_2_SW_RESET gives "2",
	 * HW_2_SW_DEFAULT gives "3", any other value gives "4". The player must be non-null.
	 */
	private String getHw2SwTypeCode(MgtvMediaPlayer player){
		String hw2swType = String.valueOf(0);
		switch (player.getHw2SwType()){
			case NONE:
				hw2swType = player.isHardware() ? String.valueOf(1) : String.valueOf(0);
				break;
			case HW_2_SW_RESET:
				hw2swType = String.valueOf(2);
				break;
			case HW_2_SW_DEFAULT:
				hw2swType = String.valueOf(3);
				break;
			default:
				hw2swType = String.valueOf(4);
				break;
		}
		return hw2swType;
	}

	/**
	 * Marker type with no members for extra data passed to buildCommonEntity.
	 */
	public interface ReportExtra {
	}

	/**
	 * Non-static inner class, so each instance is bound to the ReportManager that creates it;
	 * reportErrorInternal uses it to carry the error codes and entity.
	 */
	public class ErrorExtra implements ReportExtra {
		public ErrorEntity errorEntity;
		public int errorCode;
		public int errorSubCode;

		public ErrorExtra( int errorCode, int errorSubCode, ErrorEntity errorEntity) {
			this.errorCode = errorCode;
			this.errorSubCode = errorSubCode;
			this.errorEntity = errorEntity;
		}
	}

	private CommonEntity buildDefaultCommonEntity(Context context, String status) {
		return buildCommonEntity(context, null, status);
	}

	/**
	 * Fills the common section in layers: device and global fields first, then player-derived
	 * fields when a player exists, then ReportParams fields, some of which overwrite player values
	 * (vtp, s3, reschg), and finally decoder and screen capabilities. The status string ends up as
	 * the last field of dsc.
	 */
	private CommonEntity buildCommonEntity(Context context,ReportExtra extra, String status) {
		CommonEntity common = new CommonEntity();
		ServiceEntity service = common.service;

		// Events sent before any PV still get a session id, which the next PV then replaces.
		if (psuuid == null) {
			psuuid = generateSessionId(this.context);
		}

		common.psuuid = psuuid;
		String sAppVersionName = ReportParams.GlobalSet.getsAppVersionName();
		// A globally set app version wins; the device's app version is used only when it is empty.
		common.aver = StringUtil.isEmpty(sAppVersionName) ? DeviceInfo.getAppVersion(context) : sAppVersionName;
		common.time = String.valueOf(System.currentTimeMillis());
		common.mod = DeviceInfo.getModel();
		common.mf = DeviceInfo.getManufacturer();
		common.net = NetworkUtil.getNetworkType(context);
		common.sver = DeviceInfo.getOsVersion();
		common.psdkv = DeviceInfo.getSdkVersion();
		common.logver = PlayerConfig.getLibFullVersion();
		common.prst = NetPlayConfig.getPrst();
		boolean hasHdr10Support = DeviceInfo.hasHdr10Support(context);
		// Four flags in the order HDR10, HDR10+, HDR Vivid, Dolby Vision; a device with only HDR10
		// and Dolby Vision gives "1001".
		common.pshdrt = (hasHdr10Support ? "1" : "0")
				+ (DeviceInfo.hasHdr10PlusSupport(context) ? "1" : "0")
				+ (DeviceInfo.hasHdrVividSupport(context) ? "1" : "0")
				+ (DeviceInfo.hasDolbyVisionSupport(context) ? "1" : "0");

		if (player != null) {
			common.prottp = buildUrlTypeKey(player.getPlayingUrl());
			common.vtp = getVideoTypeCode(player.getVideoType());
			common.sctp = String.valueOf(player.getDataSourceTypeOrdinal());
			common.ptp = player.getPlayerType() == 0 ? "1" : "0";
			// Appends "_" plus the last retry error code, or just "_" when it is 0, then "_" plus
			// the address info when params exist: version "V", code 0 and address info 3 give
			// "V__3".
			common.logver = common.logver + "_" + (player.getRetryLastErrorCode() != 0 ? player.getRetryLastErrorCode() : "");
			common.logver = common.logver + (reportParams != null ? "_" + reportParams.getAddrInfoInt() : "");

			// LOCAL videos report the download SDK version here; any other type reports the
			// player's maximum DNS type.
			if (reportParams != null && reportParams.getVideoType() == ReportParams.VideoType.LOCAL){
				common.dnst = reportParams.getDownloadSDKVersion();
			}else if(this.player != null){
				common.dnst = ""+this.player.getMaxDnsType();
			}

			// This s3 value survives only without ReportParams, because the params block later
			// sets s3 to the definition.
			if (player.getVideoType() == ReportParams.VideoType.HOME_PREVIEW
					|| player.getVideoType() == ReportParams.VideoType.INTERACTIVE){
				common.s3 = "" + player.getPlayerMode();
			}

			// Milliseconds are cut to whole seconds, so 12345 ms becomes "12"; ct and et get the
			// same value.
			service.ct = String.valueOf(player.getCurrentPosition() / 1000);
			service.et = String.valueOf(player.getCurrentPosition() / 1000);
			service.vts = String.valueOf(player.getDuration() / 1000);
			common.fstime = "";

			// Expected as "kind/value": "5/830" yields "830", while a kind of "21" (any case) or
			// fewer than two parts leaves fstime empty.
			String hcstime  = player.getFstime();
			if (!StringUtil.isEmpty(hcstime)) {
				String[] strings = hcstime.split("/");
				if (strings != null && strings.length >= 2 ){
					if (!"21".equalsIgnoreCase(strings[0])) {
						common.fstime = strings[1];
					}
				}
			}

			common.imp4d = "" + player.getImp4dh();
			common.mpx = "" + player.getMpx();

			// drmdi is built by plain concatenation of the session's value, any DRM library load
			// error message and the current DRM method name, with no separators.
			IDrmSession drmSession = player.getDrmSession();
			if (drmSession != null) {
				common.drmt = drmSession.getDrmt();
				common.drmdi = drmSession.getDrmdi();
				String pendingMsg = ImgoLibLoader.getInstance().getDrmLibLoadErrorMsg();
				if(!StringUtil.isEmpty(pendingMsg)){
					common.drmdi = common.drmdi  + ""+ pendingMsg;
				}
			}

			String drmMetodName = player.getCurrentDrmMetodName();
			if (!StringUtil.isEmpty(drmMetodName)) {
				common.drmdi = common.drmdi + "" + drmMetodName;
			}

			// pcdnf, scid and pbox are query parameter values taken from the original playing URL.
			common.pcdnf = UrlUtil.getUrlParamsValue(player.getPlayingOriginUrl(), "");
			common.scid = UrlUtil.getUrlParamsValue(player.getPlayingOriginUrl(), "scid");
			common.pbox = UrlUtil.getUrlParamsValue(player.getPlayingOriginUrl(), "pbox");
			common.vfmt = player.getVideoFormat();
			common.afmt = player.getAudioFormat();
			common.vfmt = player.getVideoFormat();
			common.waev = player.waev;
			common.wadls = "" + player.wadls;
			common.tldls = ImgoPlayerCore.getDlopenStatus();

			common.dcpf = UrlUtil.getUrlParamsValue(player.getPlayingOriginUrl(), "");

			common.devci = DeviceInfo.getCpuHardware();
			//vsri vfps 从smoothsource获取
			if (smoothSource != null) {
				common.vsri = smoothSource.getVsri();
				common.vfps = smoothSource.getVfps();
			} else {
				common.vsri = "" + player.vsri;
				if (reportParams != null) {
					common.vfps = reportParams.getVfps();
				}
			}

		}
		common.appgn = DeviceInfo.getPackageName(context);

		// A retrying manager always reports "4"; otherwise reschg is taken from the params' case
		// type below.
		if (isRetrying) {
			common.reschg = "4";
		}

		// ----------------------------------------------------------------------------------------------------

		if (reportParams != null) {
			common.def = reportParams.getDef();
			common.isndn = "" + reportParams.getIsndn();
			common.renvtp = String.valueOf(reportParams.getRenvtp());

			common.suuid = reportParams.getVideoSession();

			// Recomputed from ReportParams, replacing the player-derived vtp set above.
			common.vtp = getVideoTypeCode(reportParams.getVideoType());
			common.retry = String.valueOf(reportParams.getRetryIndex());

			if (!isRetrying) {
				common.reschg = String.valueOf(reportParams.getCaseType());
			}

			common.proxy = String.valueOf(reportParams.getProxyType().ordinal());

			// For LOCAL, a local md5 of "0" or "1" is appended as is; otherwise "2" is appended
			// for a blank remote md5, "3" for a blank local md5, and "1" or "0" for whether the
			// two match. This uses +=, so it extends whatever snum1 already holds.
			if (reportParams.getVideoType() == ReportParams.VideoType.LOCAL) {
				if(!"0".equalsIgnoreCase(reportParams.getLocalMd5()) && !"1".equalsIgnoreCase(reportParams.getLocalMd5()))
				{
					if(reportParams.getRemoteMd5() == null || "".equalsIgnoreCase(reportParams.getRemoteMd5().trim())){
						common.snum1 += "2";//远端为空
					}
					else if(reportParams.getLocalMd5() == null || "".equalsIgnoreCase(reportParams.getLocalMd5().trim())){
						common.snum1 += "3";//本地为空
					}
					else
					{
						common.snum1 += IoUtils.isMd5Equal(reportParams.getRemoteMd5(), reportParams.getLocalMd5())?"1":"0";
					}
				}
				else
				{
					common.snum1 += reportParams.getLocalMd5();
				}
			}else if (reportParams.getVideoType() == ReportParams.VideoType.VOD){
				if (player != null){
					common.snum1 = "" + player.getMaxDnsMs();
				}
			}


			common.abt = reportParams.getAbt();
			common.exCommonFields = reportParams.getExCommonFields();

			common.vid = reportParams.getVid();
			common.url = reportParams.getCdnip();

			// Without a CDN IP, the host name of the original playing URL is reported instead.
			if (StringUtil.isEmpty(common.url) || "".equalsIgnoreCase(common.url)) {
				if (player != null) {
					String h = UrlUtil.getHostName(player.getPlayingOriginUrl());
					if (!StringUtil.isEmpty(h)) {
						common.url = h;
					}

				}
			}

			// Render type and enhance quality type, plus "_1" or "_0" for software rendering:
			// render 2, enhance 0 and software render give "2_0_1". IMMERSIVE replaces the whole
			// value with the codec color format.
			common.chash = (reportParams.getRenderType() + "_" + reportParams.getEnhanceQualityType());
			if (player != null){
				common.chash = common.chash + "_" + (player.isMediaCodecSWRender() ? 1 : 0);
			}

			if (player != null &&
					reportParams.getVideoType() == ReportParams.VideoType.IMMERSIVE) {
				common.chash = "" + player.getMediaCodecColorFormat();
			}

			// A retrying manager reports the player's switch value, or "00" without a player;
			// otherwise the params' p2ps is used.
			common.p2ps = this.isRetrying?(this.player == null ?"00":player.getSwitchP2ps()+""):reportParams.getP2ps() + "";
			common.rdtp = "" + reportParams.getRenderType();

			// "0" for no CDN IP, "1" when DomainFilter classes it as a CDN IP, "2" for any other
			// address.
			String cdnip = reportParams.getCdnip();
			if (StringUtil.isEmpty(cdnip)) {
				common.s2 = "0";
			} else {
				if (DomainFilter.isCdnIp(cdnip)) {
					common.s2 = "1";
				} else {
					common.s2 = "2";
				}
			}

			common.s3 = reportParams.getDef();

			common.has_ad = "" + reportParams.getHasAd();

			// DRM proxy types with DRM info get a field list built from the DRM license, firm and
			// ec values; any other case gets a list built from the key info fields. Both lists end
			// with a duration-known flag (when a player exists) and the status string.
			if (reportParams != null && reportParams.getDrm() != null && (
					reportParams.getProxyType() == ReportParams.ProxyType.NOPROXY_DRM ||
					reportParams.getProxyType() == ReportParams.ProxyType.P2P_DRM ||
					reportParams.getProxyType() == ReportParams.ProxyType.UNICOM_DRM)) {
				FieldBuilder builder = new DefaultFieldBuilder();
				builder.addField("", "1");
				builder.addField("", reportParams.getDrm().lic);
				builder.addField("firm", reportParams.getDrm().firm);
				builder.addField("", reportParams.getDrm().ec);
				if (player != null)
					builder.addField("", player.getDuration() > 0 ? "0" : "1");
				builder.addField("", status);
				common.dsc = builder.toString();
			} else if (reportParams != null) {
				FieldBuilder builder = new DefaultFieldBuilder();
				builder.addField("", "3");
				builder.addField("kerr", reportParams.getKeyInfo().keyInfoRet+"");
				builder.addField("", reportParams.getKeyInfo().keyinfoVid);
				builder.addField("", reportParams.getKeyInfo().keyinfoDef);
                builder.addField("url", UrlUtil.getHostName(reportParams.getKeyInfo().keyinfoUrl));
                builder.addField("", UrlUtil.getFileName(reportParams.getKeyInfo().keyinfoUrl));
                if (!StringUtil.isEmpty(reportParams.getKeyInfo().reqHttpCode)) {
					builder.addField("", reportParams.getKeyInfo().reqHttpCode);
				}
				if (!StringUtil.isEmpty(reportParams.getKeyInfo().reqErrMsg)) {
					// The request error message is cut to 8 characters, so "timeout-reading"
					// becomes "timeout-".
					int errMsgLenLimit = 8;
					String tmpErrMsg = reportParams.getKeyInfo().reqErrMsg;
					int errMsgLen = tmpErrMsg.length() <= errMsgLenLimit ? tmpErrMsg.length() : errMsgLenLimit;
					builder.addField("", tmpErrMsg.substring(0, errMsgLen));
				}
                builder.addField("", reportParams.getIstry());
				if (player != null) {
					// "2" for a loopback last IP, "1" for a private one, "0" for any other; "0" is
					// also sent when there is no player.
					String cip = "2";
					if(!DomainFilter.isLoopbackIp(player.getLastIP()))
						cip = DomainFilter.isPrivateIp(player.getLastIP()) ? "1" : "0";
					builder.addField("", cip);
				}else {
					builder.addField("", "0");
				}
				if (player != null) {
					builder.addField("", player.getDuration() > 0 ? "0" : "1");
				}
				builder.addField("", status);
				common.dsc = builder.toString();

			}

			// Two flags for key info existing and being set, then the set layer when the key info
			// result is 0 or a literal 0 otherwise: exist true, set false, result 0, layer 2 gives
			// "102".
			common.iskid = (reportParams.getKeyInfo().keyInfoExist ? "1" :"0") +
					(reportParams.getKeyInfo().keyInfoSet ? "1" :"0") +
					(reportParams.getKeyInfo().keyInfoRet == 0 ? reportParams.getKeyInfo().keyInfoSetLayer :0 );

            common.svtp = "" + reportParams.getSvtp();

            String svds = reportParams.getSvds();
            // svds is copied only when it starts with "FFF" in any case; otherwise the entity's
            // default stays.
            if (svds != null && svds.toUpperCase().startsWith("FFF"))
                common.svds = svds;

            common.encinfo = reportParams.getEncinfo();

            // p2p_mask is 0 without P2P, 1 with P2P and 2 when P2pMgr reports its own P2P.
            // p2p_switch is read from the playing URL (1 or 2, else 0), and when mask and switch
            // differ both are reported, e.g. "1_0"; read data source type 2 or no player reports
            // the mask alone.
            int p2p_mask = reportParams.isP2p() ? 1 : 0;
            if (1 == p2p_mask && P2pMgr.isMgP2p()){
				p2p_mask = 2;
			}
            int p2p_switch = 0;
            if (null != player && player.getReadDataSourceType() != 2){
				if (P2pMgr.isYfProxyP2p(player.getPlayingUrl())) {
					p2p_switch = 1;
				} else if (P2pMgr.isMgProxyP2p(player.getPlayingUrl())) {
					p2p_switch = 2;
				}

				if (p2p_mask != p2p_switch ){
					common.p2pt = p2p_mask + "_" + p2p_switch;
				}else {
					common.p2pt = p2p_mask + "";
				}

			}else {
				common.p2pt = p2p_mask + "";
			}

			common.flowt = reportParams.getFlowt();

			common.sptp = "" + reportParams.getSptp();
			common.fhash = reportParams.getVideoFileHash();
			common.pptp = reportParams.getPlayPreviewType();

			common.addrty = "";
			// Empty unless a global NetPlayConfig exists.
			NetPlayConfig  netPlayConfig = NetPlayConfig.getsGlobalNetPlayConfig();
			if (null != netPlayConfig) {
				common.addrty = netPlayConfig.getAddrinfo_type();
			}

			// Service fields are copied from ReportParams unchanged, except pt, which goes through
			// getVideoTypeCode.
			service.bsid = reportParams.getBsid();
			service.pay = reportParams.getPay();
			service.fpid = reportParams.getFpid();
			service.ap = reportParams.getAp();
			service.def = reportParams.getDef();
			service.fpn = reportParams.getFpn();
			service.url = reportParams.getUrl();
			service.vid = reportParams.getVid();
			service.cdnip = reportParams.getCdnip();
			service.plid = reportParams.getPlid();
			service.fpa = reportParams.getFpa();
			service.cid = reportParams.getCid();
			service.istry = reportParams.getIstry();
			service.isad = reportParams.getIsad();
			service.pt = getVideoTypeCode(reportParams.getVideoType());
			service.cf = reportParams.getCf();
			service.switcher = reportParams.getSwitcher();
			service.submit = reportParams.getSubmit();
			service.bdid = reportParams.getBdid();
			service.cpn = reportParams.getCpn();
			service.datano = reportParams.getDatano();
			service.refmdid = reportParams.getRefmdid();
			service.acp = reportParams.getAcp();
			service.exServiceFields = reportParams.getExServiceFields();
		}

		// Appends "_ref_" and the current PlayerReferenceObserver count to the render type.
		common.rdtp = common.rdtp + "_" + "ref" + "_" + PlayerReferenceObserver.size();
		// For AVC and HEVC, the performance and HDR strings of every matching decoder are
		// concatenated; the HD flag is set if any of them contains UHD or SHD, and the max-fps and
		// shdrt fields keep the values of the last matching decoder.
		ArrayList<MediaCodecHelp.CodecPerformance> decoderList = MediaCodecHelp.getDecoderPerformanceList();
		String avcPerformanceCombine = null;
		String hevcPerformanceCombine = null;
		boolean avcHD = false, hevcHD = false;
		for (int i_decoder = 0; i_decoder < decoderList.size(); i_decoder++) {
			String mimetype = decoderList.get(i_decoder).mimeType;
			String performanceStr = decoderList.get(i_decoder).performance;
			String hdr = decoderList.get(i_decoder).hdr;
			if (mimetype.equals(MediaCodecHelp.AMIME_VIDEO_AVC)) {
				if(performanceStr.contains(MediaCodecHelp.UHD) || performanceStr.contains(MediaCodecHelp.SHD)){
					avcHD = true;
				}
				if (StringUtil.isEmpty(avcPerformanceCombine)) {
					avcPerformanceCombine = "" + performanceStr + hdr;
				} else {
					avcPerformanceCombine = avcPerformanceCombine + "" + performanceStr + hdr;
				}
				common.sfhdamf = decoderList.get(i_decoder).max_fps_1080p;
			}
			if (mimetype.equals(MediaCodecHelp.AMIME_VIDEO_HEVC)) {
				if(performanceStr.contains(MediaCodecHelp.UHD) || performanceStr.contains(MediaCodecHelp.SHD)){
					hevcHD = true;
				}
				if (StringUtil.isEmpty(hevcPerformanceCombine)) {
					hevcPerformanceCombine = "" + performanceStr + hdr;
				} else {
					hevcPerformanceCombine = hevcPerformanceCombine + "" + performanceStr +hdr;
				}
				common.s4kmf = decoderList.get(i_decoder).max_fps_4k;
				common.sfhdhmf = decoderList.get(i_decoder).max_fps_1080p;
				common.shdrt = decoderList.get(i_decoder).shdrt;
			}
		}
		// AVC flag then HEVC flag, so HD support on HEVC only gives "01".
		common.s4k = "" + (avcHD ? 1 : 0) + (hevcHD ? 1 : 0);
		common.sshdr = MediaCodecHelp.getScreenPerformance(context).sshdr;
		common.srpf = MediaCodecHelp.getScreenPerformance(context).srpf;
		common.srpll = MediaCodecHelp.getScreenPerformance(context).srpll;
		common.srplh = MediaCodecHelp.getScreenPerformance(context).srplh;
		// The two combined strings are joined by "__"; when no decoder of a type exists, Java
		// string concatenation writes "null" for that half.
		common.cdpf = avcPerformanceCombine + "__" + hevcPerformanceCombine;

		common.drmveri = "";

		// tappgn and emdid come from the global ReportParams settings and are added whether or not
		// a player or params exist.
		common.tappgn = ReportParams.GlobalSet.getsValidPackageNames();
		common.emdid = ReportParams.GlobalSet.getsChannelId();

		return common;
	}

	/**
	 * The status is computed before the checks and before the state moves to END. Nothing is sent
	 * once the state is ERR or END, or while it is still NONE (no PV yet). A sent end event always
	 * ends with resetState.
	 */
	private void reportEndInternal(String endType, int errorCode, int errorSubCode) {
		ReportStatus targetStatus = ReportStatus.END;
		String status = getStatusCode(targetStatus);

		if (!this.isActive())
			return;
		if (currentStatus == ReportStatus.NONE)
			return;

		bufferStartTime = -1;
		seekStartTime = -1;
		currentStatus = targetStatus;

		EndEntity entity = new EndEntity();
		if(player != null){
			// The prefix is "2" for a rendered player and "1" otherwise, then "0_"; a rendered
			// stop with endtype "1" and no DRM becomes "20_1".
			entity.endtp = (player.isRendered() ? "2" : "1" ) + "0" + "_";
		}else{
			entity.endtp = "10_" ;
		}
		String append = "";
		// Only with a DRM session and an ImgoMediaPlayerLib active player: the DRM prepared status
		// is appended to endtp and four numeric info values go into the vsr fields.
		if (player != null && player.getDrmSession() != null) {
			if (player.getImgoMediaPlayer() != null) {
				MediaPlayerBase playerBase = player.getImgoMediaPlayer().getActivePlayer();
				if (playerBase instanceof ImgoMediaPlayerLib) {
					ImgoMediaPlayerLib imgoMediaPlayerLib = (ImgoMediaPlayerLib) playerBase;
					append = "_" + imgoMediaPlayerLib.getDrmPreparedStatus();
					entity.vsrcount = "" + imgoMediaPlayerLib.getPImgoVsrExeInfo(20410, 0);
					entity.vsravgt  = "" + imgoMediaPlayerLib.getPImgoVsrExeInfo(20411, 0);
					entity.vsrmint  = "" + imgoMediaPlayerLib.getPImgoVsrExeInfo(20412, 0);
					entity.vsrmaxt  = "" + imgoMediaPlayerLib.getPImgoVsrExeInfo(20413, 0);
				}
			}
		}

		entity.endtp = (entity.endtp + endType) + append;


		if (player != null){
			entity.cdtp = player.getLastTsSkipErrExtra() + "_" + player.getLastTsSkipErrFileName() + "_" ;
			entity.umaxs = "" + player.getRecordMaxPlaySpeed() ;
			ImgoPlayerCore playerLib = player.getImgoMediaPlayer();
			if(playerLib != null && playerLib.isAutoPlayPendingFlag()){
				entity.cdtp = entity.cdtp + "" + playerLib.getStatusInfo();
			}else {
				entity.cdtp = entity.cdtp + "";
			}
			entity.dectp = player.getCurrentVideoDecoderName();
			entity.hddc = getHw2SwTypeCode(player);
			// A rendered player reports its play ticker count; otherwise the seconds since the
			// last PV.
			entity.ptst = player.isRendered() ?
					String.valueOf(player.getPlayTicker().getTickCount()) :
					String.valueOf((System.currentTimeMillis() - pvStartTime) / 1000);

			entity.cip = player.getLastIP();

		}

		// Error ends append the codes, e.g. "20_9_300001_5", and a non-null buildErrorPtst result
		// replaces ptst.
		if ("9".equalsIgnoreCase(endType)) {
			entity.endtp = entity.endtp + "_" + errorCode + "_" + errorSubCode;
			String err = buildErrorPtst(errorCode, errorSubCode);
			if (err != null) {
				entity.ptst = err;
			}
		}

		entity.common = buildDefaultCommonEntity(this.context, status);
		
		if (entity.common != null) {
			if (player != null){
				// Appends "_fps_", the player's fps message and a float property formatted to two
				// decimals; if reading or formatting throws, rdtp keeps the fps part only.
				entity.common.rdtp = entity.common.rdtp + "_" + "fps" + "_" + player.getFpsMsg();

				try {
					entity.common.rdtp = entity.common.rdtp + "" + decimalFormat.format(player.getPropertyFloat(10007, -2));
				}catch (Exception e) {
					entity.common.rdtp = entity.common.rdtp + "";
				}
				
			}
		}

		HashMap<String, String> params = toFieldMap(entity);
		sendReport(params);

		this.resetState();
	}

	/**
	 * Sends an end event with no active or NONE check and a fixed "10_10_" prefix, so codes 300001
	 * and 5 give "10_10_300001_5". The status is computed before the state becomes END.
	 */
	private void reportEndWithError(int errorCode, int errorSubCode) {
		ReportStatus targetStatus = ReportStatus.END;
		String status = getStatusCode(targetStatus);

		bufferStartTime = -1;
		seekStartTime = -1;
		currentStatus = targetStatus;

		EndEntity entity = new EndEntity();
		entity.endtp = "10_10_" + errorCode + "_" + errorSubCode;
		String err = buildErrorPtst(errorCode, errorSubCode);
		if (err != null) {
			entity.ptst = err;
		}

		entity.common = buildDefaultCommonEntity(this.context, status);

		HashMap<String, String> params = toFieldMap(entity);
		sendReport(params);

		this.resetState();
	}

	/**
	 * Always sends, even after END or ERR, so a PV restarts reporting. resetState runs first, then
	 * the PV time and a new psuuid are set before the common section is built, so every later
	 * event shares this session id.
	 */
	private void reportPvInternal() {
		this.resetState();
		ReportStatus targetStatus = ReportStatus.PV;
		String status = getStatusCode(targetStatus);
		currentStatus = targetStatus;
		// This time is both VV load time origin and the ptst fallback before rendering.
		pvStartTime = System.currentTimeMillis();
		psuuid = generateSessionId(this.context);

		PVEntity entity = new PVEntity();
		entity.common = buildDefaultCommonEntity(this.context, status);
		if (entity.common != null) {
			if (player != null){
				int prottptsnum = player.getCacheTsPaths() == null ? 0 : player.getCacheTsPaths().length;
			}
		}

		if (null != entity.common) {
			// drmdi is replaced by a "__"-separated list holding the root flag and the DRM support
			// messages, overwriting the drmdi built in buildCommonEntity.
			FieldBuilder builder = new DefaultFieldBuilder("__");
			builder.addField("root",""+SystemUtil.isRoot1());
			builder.addField("",MgtvDrmHelper.getWidevineSupportMsg());
			if("".equalsIgnoreCase(DeviceInfo.getManufacturer())){
				builder.addField("",MgtvDrmHelper.getWisePlaySupportMsg());
			}
			entity.common.drmdi = builder.toString();
		}

		HashMap<String, String> params = toFieldMap(entity);
		sendReport(params);
	}

	/**
	 * Prefers the decoder name from MediaCodecHelp.getALLAV1Decoder(false) and falls back to
	 * MgtvMediaPlayer.getH265Decoder(false) when that is null.
	 */
	private String getDecoderName()
	{
		String decodername = "";
		String h265Decoder = MediaCodecHelp.getALLAV1Decoder(false);
		if(h265Decoder != null)
			decodername = h265Decoder;
		else
		{
			decodername = MgtvMediaPlayer.getH265Decoder(false);
		}

		return decodername;
	}

	/**
	 * Sent only while the state is PV, so it is sent at most once per PV. Status is computed while
	 * still in PV: VV differs from PV (code 1), giving "01".
	 */
	private void reportVvInternal() {
		ReportStatus targetStatus = ReportStatus.VV;
		String status = getStatusCode(targetStatus);

		if (currentStatus != ReportStatus.PV)
			return;
		currentStatus = targetStatus;

		VVEntity entity = new VVEntity();
		entity.setImgovsrDeviceInfo(ReportParams.GlobalSet.getImgovsrDeviceInfo());

		entity.cdtp = getDecoderName() + "";
		// Decoder name followed by two flags for non-empty create and flush codec blacklists, e.g.
		// name + "10".
		entity.cdtp = entity.cdtp + "" + (MediaCodecHelp.sCreateCodecBlackList.isEmpty() ? 0 : 1) + ""
				+ (MediaCodecHelp.sFlushCodecBlackList.isEmpty() ? 0 : 1) ;
		// Milliseconds from PV to this VV; values outside 0 to 1800000 are reported as "0".
		if (pvStartTime > 0) {
			long timeMs = (System.currentTimeMillis() - pvStartTime);
			if (isValidDuration(timeMs)) {
				entity.ltst = String.valueOf(timeMs);
			} else {
				entity.ltst = "0";
			}

			DebugLog.i("ReportManager", "reportVV render_start cost:" + timeMs + "");
		}

		if (player != null){
			entity.dectp = player.getCurrentVideoDecoderName();
			entity.hddc = getHw2SwTypeCode(player);
			// "1" when playback is already past 10000 ms of position.
			if(player != null && player.getCurrentPosition() > 10000){
				entity.mp = "1";
			}else {
				entity.mp = "0";
			}

			entity.cip = player.getLastIP();
			if (player.getImgoMediaPlayer() != null){
				MediaPlayerBase playerBase = player.getImgoMediaPlayer().getActivePlayer();
				if (playerBase instanceof ImgoMediaPlayerLib){
					ImgoMediaPlayerLib imgoMediaPlayerLib = (ImgoMediaPlayerLib) playerBase;
					long vvt  = imgoMediaPlayerLib.getVVTimeStatisticVVT();
					long vvbt = imgoMediaPlayerLib.getVVTimeStatisticVVBT();
					// A retrying manager reports zero for t2, t3 and t5 and takes t1, t4, t6 and
					// vvt from smoothSource when it is set; vvbt still comes from the native
					// player.
					if (this.isRetrying){
						entity.t2 = "0";
						entity.t3 = "0";
						entity.t5 = "0";
						if (smoothSource != null) {
							entity.t1 = "" + smoothSource.getVVTimeT1();
							entity.t4 = "" + smoothSource.getVVTimeT4();
							entity.t6 = "" + smoothSource.getVVTimeT6();
							entity.vvt = smoothSource.getVVTimeVVT() + "";
						}
					}else {
						entity.t1 = "" + imgoMediaPlayerLib.getVVTimeStatisticT1();
						entity.t2 = "" + imgoMediaPlayerLib.getVVTimeStatisticT2();
						entity.t3 = "" + imgoMediaPlayerLib.getVVTimeStatisticT3();
						entity.t4 = "" + imgoMediaPlayerLib.getVVTimeStatisticT4();
						entity.t5 = "" + imgoMediaPlayerLib.getVVTimeStatisticT5();
						entity.t6 = "" + imgoMediaPlayerLib.getVVTimeStatisticT6();
						entity.vvt = vvt + "";
					}
					entity.vvbt = vvbt + "";

					long vvs = player.getInnerFlowDataStatistic().getTotalBytes() ;
					// Total bytes scaled by 1000/vvt when vvt is positive: 500000 bytes with vvt
					// 2000 gives 250000; with vvt 0 the raw byte count is sent.
					entity.vvs = (vvt > 0 ? vvs * 1000 / vvt : vvs) + "";
					FieldBuilder builder = new DefaultFieldBuilder();
					builder.addField("",player.getNetdSVCTimeMs()+"");
					builder.addField("",vvs+"");
					builder.addField("buft","" + player.getVVbuft());
					entity.netd = builder.toString();

					entity.dlpt = "" + imgoMediaPlayerLib.getVVTimeStatisticDLPT();
				}
			}
			entity.vsinfo =  player.hdrInfo;
			entity.vsrver =  player.vsrver;
			entity.vsrvkver =  player.vsrvkver;
		}



		entity.common = buildDefaultCommonEntity(this.context, status);
		// For VOD, when the data source size differs from the decoded size, both are appended to
		// s3: source 1920x1080 and decoded 1280x720 give def + "19201080_1280720".
		if(entity.common != null && player != null){
			if (reportParams != null && reportParams.getVideoType() == ReportParams.VideoType.VOD) {
				MgtvMediaPlayer.DataSourceInfo dataSourceInfo = player.getDataSourceInfo();
				if (dataSourceInfo != null) {
					if (dataSourceInfo.getVideoWidth() != player.getVideoWidth() || dataSourceInfo.getVideoHeight() != player.getVideoHeight()) {
						entity.common.s3 += "" + dataSourceInfo.getVideoWidth() + "" + dataSourceInfo.getVideoHeight();
						entity.common.s3 += "_" + player.getVideoWidth() + "" + player.getVideoHeight();
					} else {
						entity.common.s3 += "";
					}
				}
			}
		}

		HashMap<String, String> params = toFieldMap(entity);
		sendReport(params);
	}

	/**
	 * False without ReportParams, so heartbeats are never sent before params are set.
	 */
	private boolean isVodOrLocal() {
		if (reportParams != null) {
			return reportParams.getVideoType() == ReportParams.VideoType.VOD
					|| reportParams.getVideoType() == ReportParams.VideoType.LOCAL;
		}
		return false;
	}

	/**
	 * "-1" without a player; otherwise a numeric code from the first suffix test that matches the
	 * playing URL, or "0" when none matches.
	 */
	private String getUrlSuffixType() {
		String urlsuffix = "-1";
		if (player != null) {
			urlsuffix = (UrlUtil.isSuffixUrl(player.getPlayingUrl(), "") || UrlUtil.isSuffixUrl(player.getPlayingUrl(), "")) ? "1"
			: UrlUtil.isSuffixUrl(player.getPlayingUrl(), "") ? "2"
					: UrlUtil.isSuffixUrl(player.getPlayingUrl(), "") ?
							"4"
							: (UrlUtil.isSuffixUrl(player.getPlayingUrl(), ".tmp")) ?
							"5"
							: (UrlUtil.isSuffixUrl(player.getPlayingUrl(), "") ||
							UrlUtil.isSuffixUrl(player.getPlayingUrl(), "")) ?
							"10"
							: (UrlUtil.isSuffixUrl(player.getPlayingUrl(), ".flac") ||
							UrlUtil.isSuffixUrl(player.getPlayingUrl(), "")) ? "11" : "0";
		}


		return urlsuffix;
	}

	/**
	 * Not synchronized by itself; reportError wraps it in the lock. Nothing is sent once the state
	 * is ERR or END; after a VV the status is "02".
	 */
	public void reportErrorInternal(int errorCode, int errorSubCode, String retStr) {
		ReportStatus targetStatus = ReportStatus.ERR;
		String status = getStatusCode(targetStatus);

		if (!this.isActive())
			return;
		currentStatus = targetStatus;

		ErrorEntity entity = new ErrorEntity();
		entity.et = getErrorType(player,errorCode, errorSubCode);
		entity.sc = String.valueOf(errorCode);
		entity.exr = String.valueOf(errorSubCode);

		// Collects error details for dsc; this list replaces the dsc that buildCommonEntity sets
		// for the same event.
		FieldBuilder builder = new DefaultFieldBuilder();
		if (reportParams != null) {
			builder.addField("", "" + this.reportParams.getLastErrorCodeExtra());
		}
		String last_url = "";
		if (player != null) {

			builder.addField("", player.getSourceRetryCount() + "");
			builder.addField("", player.getSourceRetryCode() + "");
			builder.addField("dns", player.getCurrentDnsDsc());
			builder.addField("live", "" + player.isLive());
			String drmDes = player.getCurrentDrmMetodName();
			if (drmDes != null) {
				builder.addField("", drmDes);
			}
			builder.addField("", player.isInitMp4Error() ? "1" : "0");
			builder.addField("", "" + player.getLastIPCount());
			builder.addField("", "" + player.getLastIpIndex());
			builder.addField("", "" + player.getLastDnsType());
			if (reportParams != null) {
				builder.addField("", UrlUtil.getFileName(player.getLastRequestUrl()));
			}
			IMGTVMediaDataSource ds = null;
			if (player.getImgoMediaPlayer() != null) {
				ds = player.getImgoMediaPlayer().getMediaDataSource();
			}
			if (ds instanceof MGTVP2pDirectMediaDataSource) {
				CdnM3u8Entity entity1 = ((MGTVP2pDirectMediaDataSource) ds).getLastM3u8Entity();
				if (entity1 != null && entity1.isSizeError) {
					builder.addField("", entity1.contentLength + "_" + entity1.httpBodySize);
				}
			}

			builder.addField("", player.getCodecName());
			builder.addField("netc", player.isNetworkChangeWhilePlaying() ? "1" : "0");
			builder.addField("", player.getLastDlSize() > 0 ? "1" : "0");
			// Here private is tested first: "1" private, "2" loopback, "0" otherwise.
			builder.addField("", DomainFilter.isPrivateIp(player.getLastIP()) ? "1" : (DomainFilter.isLoopbackIp(player.getLastIP()) ? "2" : "0"));
			// The original URL is preferred and the playing URL is the fallback; only its file
			// name is added to the details below.
			last_url = player.getPlayingOriginUrl();
			if (StringUtil.isEmpty(last_url))
				last_url = player.getPlayingUrl();

			if (player.getImgoMediaPlayer() != null) {
				builder.addField("gif", player.getImgoMediaPlayer().isMediaEnded() ? "1" : "0");
			}

			entity.surl = UrlUtil.urlEncode(player.getPlayingOriginUrl());
			if (player.getDataSourceInfo() != null && player.getDataSourceInfo().getAudioChildInfo() != null) {
				entity.licurl = player.getDataSourceInfo().getAudioChildInfo().getLicenseUrl();
			}
			

		}


		last_url = UrlUtil.getFileName(last_url);
		builder.addField("", last_url);
		entity.cdtp = getDecoderName();
		if(player != null){
			ImgoPlayerCore playerLib = player.getImgoMediaPlayer();
			if(playerLib != null && playerLib.isAutoPlayPendingFlag()){
				entity.cdtp = entity.cdtp + "" + playerLib.getStatusInfo();
			}else {
				entity.cdtp = entity.cdtp + "";
			}
			entity.dectp = player.getCurrentVideoDecoderName();
			entity.hddc = getHw2SwTypeCode(player);
			// Same rule as in end events: ticker count when rendered, otherwise seconds since the
			// last PV.
			entity.ptst = player.isRendered() ?
					String.valueOf(player.getPlayTicker().getTickCount()) :
					String.valueOf((System.currentTimeMillis() - pvStartTime) / 1000);

			entity.cip = player.getLastIP();

		}

		String err = buildErrorPtst(errorCode, errorSubCode);
		if (err != null) {
			entity.ptst = err;
		}
		// Built after the entity fields so the ErrorExtra wraps the finished entity; the status is
		// then appended as the last detail field.
		entity.common = buildCommonEntity(this.context, new ErrorExtra( errorCode, errorSubCode, entity), status);
		DebugLog.i("ReportManager", "reportErr statics_num1:" + entity.common.snum1 + ",video_type" + entity.common.vtp);
		if (entity.common != null) {
			builder.addField("", status);
			entity.common.dsc = builder.toString();
		}

		HashMap<String, String> params = toFieldMap(entity);
		sendReport(params);

	}

	/**
	 * Returns a value only for HTTP 4XX codes (per CodeUtil) with a leave time over 540 s. The
	 * time is capped at 7200 s and bucketed in 1800 s steps plus one: 3700 s gives 3700/1800 + 1 =
	 * 3, i.e. "err_3_<sub>"; 9000 s is capped and gives 5.
	 */
	private String buildErrorPtst(int errorCode, int errorSubCode) {
		if (reportParams != null) {
			long leavetime = reportParams.getLeaveTimeS();
			if (CodeUtil.isHttp4XX(errorCode, errorSubCode) && leavetime > 9 * 60) {
				if (leavetime > 2 * 60 * 60) {
					leavetime = 2 * 60 * 60;
				}
				int minus30Minutes = (int) ((leavetime / (30 * 60)) + 1);
				return "err_" + minus30Minutes + "_" + errorSubCode;
			}
		}
		return null;
	}

	/**
	 * Protocol, then the URL suffix code, then "_" and the player's file format, or nothing after
	 * "_" when the format is null or blank.
	 */
	private String buildUrlTypeKey(String templeUrl) {
		String httpType = UrlUtil.getProtocol(templeUrl);
		String format = null;
		if (player != null && player.getFileFormat() != null && !"".equals(player.getFileFormat().trim())) {
			format = player.getFileFormat();
		} else {
			format = "";
		}

		return httpType + getUrlSuffixType() + "_" + format;
	}

	/**
	 * Type "0" starts the seek timer; any other type measures td from a running timer if the gap
	 * is a valid duration. Nothing is sent once the state is ERR or END.
	 */
	private void reportSeekInternal(String type) {
		if (!this.isActive())
			return;

		SeekEntity seek = new SeekEntity();
		seek.seek_type = type;
		seek.common = buildDefaultCommonEntity(this.context, getStatusCode(null));

		if (type.equals("0")) {
			seekStartTime = System.currentTimeMillis();
		} else {
			if (seekStartTime > -1) {
				long timeMs = (System.currentTimeMillis() - seekStartTime);
				if (isValidDuration(timeMs)) {
					seek.common.service.td = String.valueOf(timeMs);
				}
			}
		}

		seek.common.service.idx = String.valueOf(seekIndex);

		HashMap<String, String> params = toFieldMap(seek);
		sendReport(params);
	}

	/**
	 * Type "0" starts the buffer timer and "1" ends it: start at 1000 ms and end at 1350 ms give
	 * td "350". An end without a recorded start sends no td.
	 */
	private void reportBufferInternal(String type, String buff_kind) {
		if (!this.isActive())
			return;

		BufferEntity buffer = new BufferEntity();
		buffer.buffer_type = type;
		buffer.buffer_kind = buff_kind;
		buffer.common = buildDefaultCommonEntity(this.context, getStatusCode(null));

		if (type.equals("0")) {
			bufferStartTime = System.currentTimeMillis();
		} else {
			if (bufferStartTime > -1) {
				long timeMs = (System.currentTimeMillis() - bufferStartTime);
				if (isValidDuration(timeMs)) {
					buffer.common.service.td = String.valueOf(timeMs);
				}
			}
		}

		buffer.common.service.idx = String.valueOf(bufferIndex);

		HashMap<String, String> params = toFieldMap(buffer);
		sendReport(params);
	}

	// ----------------------------------------------------------------------------------------------------------------------------------

	private void resetState() {
		// Clears counters and the PV time but leaves currentStatus and psuuid as they are.
		bufferIndex = 0;
		seekIndex = 0;
		pvStartTime = -1;

		if (reportParams != null) {
			// One end consumes the inner-retry flag; otherwise the target is reset to
			// CHANGE_SOURCE, so reportStop's default "1" applies next time.
			if (reportParams.getEnd().isInnerRetry()) {
				reportParams.getEnd().setInnerRetry(false);
			} else {
				reportParams.getEnd().setTarget(ReportParams.End.Target.CHANGE_SOURCE);
			}
		}
	}

	/**
	 * NONE, PV and VV count as active; ERR and END stop most events until the next PV.
	 */
	private boolean isActive() {
		return (currentStatus != ReportStatus.ERR && currentStatus != ReportStatus.END);
	}

	/**
	 * Events for AD_PRE, AD_MID and HOME videos are dropped here. A REPORT_WAY of BROADCAST sends
	 * a system-wide broadcast; any other value uses LocalBroadcastManager.
	 */
	private void sendReport(HashMap<String, String> params) {
	    if (reportParams != null) {
	        ReportParams.VideoType videoType = reportParams.getVideoType();
	        if (videoType == ReportParams.VideoType.AD_PRE
                || videoType == ReportParams.VideoType.AD_MID
                    || videoType == ReportParams.VideoType.HOME) {
	            return;
            }
        }
		boolean useLocal;
		switch (Constants.REPORT_WAY) {
			case BROADCAST:
				useLocal = false;
				break;
			default:
				useLocal = true;
				break;
		}
		sendIntent(params, useLocal);
	}

	/**
	 * Synchronized on this, separate from lock. Without a context nothing is sent, and any
	 * exception while sending is printed and not thrown. Receivers read the map from the
	 * "EXTRA_REPORT_PARAMS" extra.
	 */
	private synchronized void sendIntent(HashMap<String, String> params, boolean useLocal) {
	     {
			try {
				Context ctx = this.context;
				if (ctx != null) {
					String action = "mgtv.player.action.PLAYER_REPORT_EVENT";
					Intent intent = new Intent(action);
					intent.putExtra("EXTRA_REPORT_PARAMS", params);
					if (useLocal) {
						LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
					} else {
						ctx.sendBroadcast(intent);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Accepts 0 to 1800000 ms inclusive, so a negative gap from a clock change or a gap over 30
	 * minutes is treated as invalid.
	 */
	private boolean isValidDuration(long timeMs) {
		return timeMs >= 0 && timeMs <= 1800000;
	}

	/**
	 * Delegates to FieldMapper.toMap.
	 */
	private HashMap<String, String> toFieldMap(Object entity) {
		return FieldMapper.toMap(entity);
	}

	/**
	 * The numeric code is the last character of every status string built by getStatusCode.
	 */
	public enum ReportStatus {
	    NONE(0), PV(1), VV(2), ERR(3), END(4);
	    private final int code;

	    private ReportStatus(int code) {
	        this.code = code;
        }

        public int getCode() {
	        return code;
        }
    }

	private String getVideoTypeCode(ReportParams.VideoType videoType) {
		// Only "1" is changed: it becomes "3" when the playing URL is local. Every other value
		// passes through the fall-through cases unchanged.
		String vtp = ReportParams.getVideoTypeStr(videoType);
        switch (vtp) {
            case "1":
                if (player != null && UrlUtil.isLocal(player.getPlayingUrl())) {
                    vtp = "3";
                }
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            default:
                break;
        }

		return vtp;
	}

	/**
	 * Recoverable errors map to 201, 202 or 203 depending on rendering and on code 300003;
	 * unrecoverable ones map to 101 or 102.
	 */
	private String getErrorType(MgtvMediaPlayer player, int errorCode, int errorSubCode) {
		String et;
		boolean recoverable = isRecoverableError(errorCode, errorSubCode);
		if (recoverable) {
			if (player != null && player.isRendered()) {
				if (errorCode == 300003) {
					et = "203";
				} else {
					et = "202";
				}
			} else {
				et = "201";
			}
		} else {
			if (player != null && player.isRendered()) {
				et = "102"; // 播放过程中发生了不可挽回的错误
			} else {
				et = "101"; // 初次播放时便发生了不可挽回的错误
			}
		}

		return et;
	}

	/**
	 * A player error code counts as recoverable, and so does a P2P direct timeout error.
	 */
	public static boolean isRecoverableError(int errorCode, int errorSubCode) {
		boolean recoverable;
		recoverable = isPlayerErrorCode(errorCode, errorSubCode);

		if (!recoverable) {
			recoverable = MGTVP2pDirectMediaDataSource.isP2pDirectTimeoutError(errorCode, errorSubCode);
		}

		return recoverable;
	}

	/**
	 * True for main codes 300001 to 300004 or sub codes 100910 and 100911.
	 */
	public static boolean isPlayerErrorCode(int errorCode, int errorSubCode) {
		return errorCode == 300001 || errorCode == 300002 || errorCode == 300003 || errorCode == 300004
				|| errorSubCode == 100911 || errorSubCode == 100910;
	}
	
	/**
	 * null yields "". Otherwise "1" if the state already equals the target (which is also logged)
	 * or "0", followed by the current code: PV from NONE gives "00", and a second PV gives "11".
	 */
	private String getStatusCode(ReportStatus targetStatus) {
		if(targetStatus==null) return "";

		if(targetStatus == currentStatus)
		{
			DebugLog.e("ReportManager", "mCurrentStatus already equals targetStatus,targetStatus = " + targetStatus);
		}

		return (targetStatus == currentStatus ? "1" : "0") + currentStatus.getCode();
	}

	/**
	 * Null until the first event or PV creates one, unless setPsuuid was called.
	 */
	public String getPsuuid() {
		return psuuid;
	}

	/**
	 * A value set here is used by later events but replaced at the next PV.
	 */
	public void setPsuuid(String psuuid) {
		this.psuuid = psuuid;
	}
}

/*
 * Scores a MediaCodec decoder for one MIME type and ffmpeg-style profile, and wraps the result in
 * a CodecCandidate whose rank callers can compare. createCandidate first maps the incoming profile
 * to a MediaCodec profile constant with toProfileFlag. It then picks a rank from the codec name,
 * working through software-looking names, a few vendor prefixes, a lazily built case-insensitive
 * table of known names, and a check against the codec's advertised profile-levels. The remaining
 * static helpers turn profile and level constants into readable names for logging. They require a
 * non-null MIME type because they call equalsIgnoreCase on it.
 */
package com.rallerel.media.player;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;

import com.rallerel.media.player.pragma.DebugLog;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class CodecCandidate {

	/**
	 * Compared case-insensitively against the caller's MIME type to choose between the AVC, HEVC
	 * and MPEG-4 tables; any other type falls through to the unknown or zero results.
	 */
	private static String mimeAvc = MediaFormat.MIMETYPE_VIDEO_AVC;
	private static String mimeHevc = MediaFormat.MIMETYPE_VIDEO_HEVC;
	private static String mimeMpeg4 = MediaFormat.MIMETYPE_VIDEO_MPEG4;
	public static int maxRank = 1000;

	/**
	 * The constants form a descending ladder from 800 to 0. createCandidate assigns one of them,
	 * or a table value derived from them such as hardwareRank - 2 = 798.
	 */
	public static int hardwareRank = 800;		/* known hardware codecs */
	public static int unknownSupportedRank = 700;	/* unlisted codecs that support the profile */
	public static int unknownUnsupportedRank = 600;	/* unlisted codecs that don't support the profile */
	public static int secureDecoderRank = 300;	/* a secure decoder */
	public static int softwareRank = 200;		/* software codecs */
	public static int defaultRank = 100;		/* codecs without an omx./c2. prefix */
	public static int unknownVendorRank = 0;	/* known bad codecs or failed profile checks */

	/**
	 * Set by createCandidate to a rank constant or a known-table value; stays 0 on an instance
	 * built directly with new.
	 */
	public int rank = 0;
	/**
	 * Decoder described by this candidate; logProfileLevels reads it, and if it is null that
	 * method only logs its exception line.
	 */
	public MediaCodecInfo codecInfo;
	public String mimeType;
	/**
	 * True only when the capabilities for mimeType report FEATURE_AdaptivePlayback; false when
	 * those capabilities are null.
	 */
	public boolean adaptivePlayback = false;
	// ffmpeg profile values combined with flag bits
	private final static int avcBaselineAltProfile	= (66 | (1 << 9));
	/**
	 * Each alternate value ORs a flag bit into the base profile. 66 | (1 << 9) is 66 | 512 = 578,
	 * and 110 | (1 << 11) is 110 | 2048 = 2158; toProfileFlag treats each the same as its plain
	 * base value.
	 */
	private final static int avcHigh10AltProfile  	= (110 | (1 << 11));
	private final static int avcHigh422AltProfile 	= (122 | (1 << 11));
	private final static int avcHigh444AltProfile 	= (244 | (1 << 11));
	private static int legacyBufferFlag = 0x200;
	private static int legacyBufferSize = 2048;
	/**
	 * Case-insensitive map from codec name to rank, built once by getKnownRanks and null until the
	 * first table lookup.
	 */
	private static Map<String, Integer> knownRanks;

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public static CodecCandidate createCandidate (
		MediaCodecInfo codecInfo,
		String mimeType, 
		int ffProfile, 
		int level) {

		// The do-while(false) block lets each validation failure break to the single null return
		// at the end. Every path that reaches the candidate assigns this value explicitly.
		int codecRank = unknownVendorRank;
		
		do {
			if (codecInfo == null || TextUtils.isEmpty(mimeType)) {
				DebugLog.e("ImgoMediaCodecInfo", "kestrel ImgoMediaCodecInfo setupCandidate noaccess");
				break;
			}
			// A codec without a name cannot be ranked by prefix, so it is rejected.
			String name = codecInfo.getName();
			if (TextUtils.isEmpty(name)) {
				DebugLog.e("ImgoMediaCodecInfo", "kestrel codecInfo.getName is empty");
				break;
			}

			// A result of 0 means the profile has no mapping for this MIME type, or the type is
			// not AVC, HEVC or MPEG-4, and the codec is rejected just below. MPEG-4 input 0 is not
			// rejected, because it maps to MPEG4ProfileSimple, which is nonzero.
			int profile = toProfileFlag(mimeType, ffProfile);
			DebugLog.i("ImgoMediaCodecInfo",  "kestrel ff_profile:" + ffProfile + ",profile:" + profile);
			DebugLog.i("ImgoMediaCodecInfo",  String.format(Locale.US, "kestrel codecname:%s,current profile:%s,current level:%d"
			 , codecInfo.getName(), getProfileName(mimeType, profile), level));
			if (profile == 0) {
				DebugLog.e("ImgoMediaCodecInfo", "kestrel profile" + profile);
				break;
			}

			// Lowercasing once lets the prefix and substring tests below match names regardless of
			// their case.
			String lowerName = name.toLowerCase(Locale.US);
			// Only OMX and Codec2 style names go through vendor ranking. Any other name falls to
			// defaultRank without a profile check.
			if (lowerName.startsWith("omx.") || lowerName.startsWith("c2.")) {
				// These tests run before the known-rank table, so a match here wins even when the
				// table lists the name; the table's hevcswvdec entry, for example, contains sw and
				// gets softwareRank here. The sw test is a plain substring, so any name containing
				// those two letters anywhere is treated as software.
				if (lowerName.startsWith("omx.pv") 
				|| lowerName.contains("sw")
				|| lowerName.startsWith("omx.google.")
				|| lowerName.startsWith("omx.ffmpeg.") // ffmpeg
				|| lowerName.startsWith("omx.k3.ffmpeg.") // k3.ffmpeg
				|| lowerName.startsWith("omx.avcodec.")
				) {
					codecRank = softwareRank;
				} else if (lowerName.startsWith("omx.ittiam.")) {
					// Names with this prefix get the lowest rank without any profile check.
					codecRank = unknownVendorRank;
				} else if (lowerName.startsWith("omx.mtk.")) {
					// This prefix passes true as the default, so a decoder with an empty
					// profile-level list counts as supported and gets hardwareRank.
					if (checkProfileSupported(codecInfo, mimeType, profile, true)) {
						codecRank = hardwareRank;
					} else {
						codecRank = unknownVendorRank;
						DebugLog.e("ImgoMediaCodecInfo", "kestrel MTK checkProfileSupported failed, rank set " + codecRank);
					}
				} else {
					// The local variable shadows the static field. The lookup ignores case, so
					// lowerName still finds mixed-case table keys.
					Map<String, Integer> knownRanks = getKnownRanks();

					Integer knownRank = knownRanks.get(lowerName);
					// Listed codecs default to supported when they publish no profile-levels, and
					// unlisted ones default to unsupported.
					boolean checkResult = checkProfileSupported(codecInfo, mimeType, profile, knownRank != null);
					if (knownRank != null) {
						codecRank = knownRank;
						if (!checkResult) {
							// A listed codec that fails the check drops to softwareRank, so a
							// table entry at 800 becomes 200. A listed codec that passes keeps its
							// table rank, such as 801 for the one hardwareRank + 1 entry.
							codecRank = softwareRank;
							DebugLog.e("ImgoMediaCodecInfo", "kestrel knownRank checkProfileSupported failed, rank set " + codecRank);
						}
					} else {
						if (checkResult) {
							// Unlisted codecs still rank above software whether the check passes
							// (700) or fails (600), so an unlisted vendor decoder outranks the 200
							// given to software names.
							codecRank = unknownSupportedRank;
							DebugLog.i("ImgoMediaCodecInfo", "kestrel no knownRank checkProfileSupported success, rank set " + codecRank);
						} else {
							codecRank = unknownUnsupportedRank;
							DebugLog.e("ImgoMediaCodecInfo", "kestrel no knownRank checkProfileSupported failed, rank set " + codecRank);
						}
					}

					// result is not used
					Build.MODEL.startsWith("GT-N710");
				}
			} else {
				// Names without an omx. or c2. prefix get 100 and skip the profile check.
				codecRank = defaultRank;
			}
			
			// The candidate is built only after a rank is chosen. Adaptive playback is queried
			// afterward and does not affect the rank.
			CodecCandidate candidate = new CodecCandidate();
			candidate.codecInfo = codecInfo;
			candidate.rank = codecRank;
			candidate.mimeType = mimeType;

			candidate.adaptivePlayback = hasAdaptivePlayback(
				candidate.codecInfo.getCapabilitiesForType(mimeType)
			);

			return candidate;

		} while (false);
		
		return null;
	}

	/**
	 * Returns false for null capabilities instead of calling isFeatureSupported on them.
	 */
	public static boolean hasAdaptivePlayback(MediaCodecInfo.CodecCapabilities capabilities) {
		return capabilities != null && isAdaptivePlaybackSupported(capabilities);
	}

	/**
	 * Returns true when the codec lists profile among its profile-levels for mimeType; levels are
	 * logged but never compared. An empty list yields defVal. A null codec, empty MIME type, null
	 * capabilities or any Throwable from the capability query yields false.
	 */
	private static boolean checkProfileSupported(MediaCodecInfo codecInfo, String mimeType, int profile, boolean defVal) {
		boolean result = false;
		if (codecInfo != null && !TextUtils.isEmpty(mimeType)) {
			try {
				MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);
				if (codecCapabilities != null) {
					MediaCodecInfo.CodecProfileLevel[] profileLevels = codecCapabilities.profileLevels;

					int count = 0;
					boolean found = false;
					// The loop breaks on the first match, which leaves count below the array
					// length. count == length afterward means no entry matched.
					for (count = 0; count < profileLevels.length; count++) {
						if (profileLevels[count].profile == profile) {
							DebugLog.i("ImgoMediaCodecInfo", String.format(Locale.US, "kestrel %s find profile-level:%d-%s", 
								codecInfo.getName(), profile, getLevelName(mimeType, profileLevels[count].level)));
							DebugLog.i("ImgoMediaCodecInfo", String.format(Locale.US, "kestrel %s find supported profile:%d(%s profile supported:true)",
								codecInfo.getName(), profile, getProfileName(mimeType, profile)));
							found = true;
							break;
						}
					}
					// An empty list says nothing about support, so the caller's default decides.
					if (profileLevels.length == 0) {
						found = defVal;
						DebugLog.e("ImgoMediaCodecInfo", String.format(Locale.US, "kestrel %s hasn't valid find supported profile:%d(%s profile supported:true)",
							codecInfo.getName(), profile, getProfileName(mimeType, profile)));
					} else if (count == profileLevels.length) {
						found = false;
						DebugLog.e("ImgoMediaCodecInfo", String.format(Locale.US, "kestrel %s don't find supported profile:%d(%s profile supported:false)",
							codecInfo.getName(), profile, getProfileName(mimeType, profile)));
					}
					result = found;
				} else {
					DebugLog.e("ImgoMediaCodecInfo", String.format(Locale.US, "kestrel %s getCapabilitiesForType failed,don't find supported profile:%d(%s profile supported:false)",
						codecInfo.getName(), profile, getProfileName(mimeType, profile)));
				}

			} catch (Throwable e) {
				// Any error during the query, including a runtime exception from the platform,
				// leaves result false.
				DebugLog.e("ImgoMediaCodecInfo", String.format(Locale.US, "kestrel getCapabilitiesForType exception:%s ", e.getMessage()));
				DebugLog.e("ImgoMediaCodecInfo", String.format(Locale.US, "kestrel %s don't find supported profile:%d(%s profile supported:false)", 
					codecInfo.getName(), profile, getProfileName(mimeType, profile)));
			}
		}
		return result;
	}

	/**
	 * Builds the table on the first call and returns the same map afterward. Both the null check
	 * and the fill run under the class lock, so concurrent first calls fill it only once.
	 */
	private static Map<String, Integer> getKnownRanks() {
		synchronized (CodecCandidate.class) {
			if (knownRanks != null) {
				return knownRanks;
			}
			// CASE_INSENSITIVE_ORDER makes lookups ignore case, so the lowercased names from
			// createCandidate match the mixed-case keys below.
			knownRanks = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			knownRanks.put("OMX.Nvidia.h264.decode", hardwareRank);
			knownRanks.put("OMX.Nvidia.h264.decode.secure", secureDecoderRank);

			// The +1 lifts this entry one step above the plain hardwareRank entries. Several
			// entries below step down instead, giving 800, 799 and 798.
			knownRanks.put("OMX.Intel.hw_vd.h264", hardwareRank + 1);
			knownRanks.put("OMX.Intel.VideoDecoder.AVC", hardwareRank);

			knownRanks.put("OMX.qcom.video.decoder.avc", hardwareRank);
			knownRanks.put("OMX.ittiam.video.decoder.avc", unknownVendorRank);

			knownRanks.put("OMX.SEC.avc.dec", hardwareRank);
			knownRanks.put("OMX.SEC.AVC.Decoder", hardwareRank - 1);
			knownRanks.put("OMX.SEC.avcdec", hardwareRank - 2);
			knownRanks.put("OMX.SEC.avc.sw.dec", softwareRank);

			knownRanks.put("OMX.Exynos.avc.dec", hardwareRank);
			knownRanks.put("OMX.Exynos.AVC.Decoder", hardwareRank - 1);

			knownRanks.put("OMX.k3.video.decoder.avc", hardwareRank);

			knownRanks.put("OMX.IMG.MSVDX.Decoder.AVC", hardwareRank);
			knownRanks.put("OMX.TI.DUCATI1.VIDEO.DECODER", hardwareRank);
			knownRanks.put("OMX.rk.video_decoder.avc", hardwareRank);
			knownRanks.put("OMX.rk.video_decoder.hevc", hardwareRank);
			knownRanks.put("OMX.rk.video_decoder.m2v", hardwareRank);
			knownRanks.put("OMX.amlogic.avc.decoder.awesome", hardwareRank);
			knownRanks.put("OMX.MARVELL.VIDEO.HW.CODA7542DECODER", hardwareRank);
			knownRanks.put("OMX.MARVELL.VIDEO.H264DECODER", softwareRank);

			knownRanks.put("OMX.BRCM.vc4.decoder.avc", hardwareRank);
			// None of the removed names has been put at this point, so they stay absent.
			// createCandidate therefore ranks such decoders as unlisted, at 700 or 600.
			knownRanks.remove("OMX.brcm.video.h264.hw.decoder");
			knownRanks.remove("OMX.brcm.video.h264.decoder");
			knownRanks.remove("OMX.ST.VFM.H264Dec");
			knownRanks.remove("OMX.allwinner.video.decoder.avc");
			knownRanks.remove("OMX.MS.AVC.Decoder");
			knownRanks.remove("OMX.hantro.81x0.video.decoder");
			knownRanks.remove("OMX.hisi.video.decoder");
			knownRanks.remove("OMX.cosmo.video.decoder.avc");

			knownRanks.remove("OMX.duos.h264.decoder");
			knownRanks.remove("OMX.bluestacks.hw.decoder");

			// Six of these eight names are already caught by the software name tests in
			// createCandidate, through a prefix or the sw substring. Only the two c2.android names
			// reach the table, and they get 200 whether or not the profile check passes.
			knownRanks.put("OMX.google.h264.decoder", softwareRank);
			knownRanks.put("OMX.google.h264.lc.decoder", softwareRank);
			knownRanks.put("OMX.k3.ffmpeg.decoder", softwareRank);
			knownRanks.put("OMX.ffmpeg.video.decoder", softwareRank);
			knownRanks.put("OMX.qcom.video.decoder.hevcswvdec", softwareRank);
			knownRanks.put("OMX.SEC.hevc.sw.dec", softwareRank);
			knownRanks.put("c2.android.avc.decoder", softwareRank);
			knownRanks.put("c2.android.hevc.decoder", softwareRank);

			// These Codec2 hardware names get 800 when the profile check passes and drop to
			// softwareRank when it fails.
			knownRanks.put("c2.qti.avc.decoder", hardwareRank);
			knownRanks.put("c2.qti.hevc.decoder", hardwareRank);
			knownRanks.put("c2.mtk.avc.decoder", hardwareRank);
			knownRanks.put("c2.mtk.hevc.decoder", hardwareRank);
			knownRanks.put("c2.exynos.avc.decoder", hardwareRank);
			knownRanks.put("c2.exynos.hevc.decoder", hardwareRank);
			return knownRanks;
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private static boolean isAdaptivePlaybackSupported(MediaCodecInfo.CodecCapabilities capabilities) {
		// Calls isFeatureSupported directly; hasAdaptivePlayback supplies the null check.
		return capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);
	}

	/**
	 * Logs the highest profile value and the highest level value across the codec's
	 * profile-levels, each taken separately, so the pair need not come from one entry. For
	 * example, entries (1, 512) and (8, 64) log profile 8 with level 512. Null entries are
	 * skipped, a missing list logs 0 and 0, and any exception is reduced to a fixed log line.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void logProfileLevels(String mimeType) {
		try {
			MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);
			int maxLevel = 0;
			int maxProfile = 0;
			if (codecCapabilities != null
					&& codecCapabilities.profileLevels != null) {
				for (MediaCodecInfo.CodecProfileLevel level : codecCapabilities.profileLevels) {
					if (level == null)
						continue;

					maxProfile = Math.max(maxProfile, level.profile);
					maxLevel = Math.max(maxLevel, level.level);
				}
			}
			DebugLog.i("ImgoMediaCodecInfo", String.format(Locale.US, "%s->%s", codecInfo.getName(), describeProfileLevel(mimeType, maxProfile, maxLevel)));
		} catch (Throwable e) {
			DebugLog.i("ImgoMediaCodecInfo", "profile-level: exception");
		}
	}

	public static String describeProfileLevel(String mimeType, int profile, int level) {
		// Produces " max: [<profile name> Profile] [Level <level name>] (value: p,l)", with the
		// raw integers appended so that values with unknown names can still be identified.
		return String.format(Locale.US, " max: [%s Profile] [Level %s] (value: %d,%d)", getProfileName(mimeType, profile), getLevelName(mimeType, level), profile, level);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static String hevcProfileName(String mimeType, int profile) {
		switch (profile) {
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain:
			return "HEVC Main";
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10:
			return "HEVC Main10";
		}
		return "HEVC Unknown 21";
	}

	@TargetApi(Build.VERSION_CODES.N)
	public static String hevcProfileNameApi24(String mimeType, int profile) {
		switch (profile) {
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain:
			return "HEVC Main";
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10:
			return "HEVC Main10";
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10:
			return "HEVC Main10 HDR10";
		}
		return "HEVC Unknown 24";
	}

	@TargetApi(Build.VERSION_CODES.Q)
	public static String hevcProfileNameApi29(String mimeType, int profile) {
		switch (profile) {
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain:
			return "HEVC Main";
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10:
			return "HEVC Main10";
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10:
			return "HEVC Main10 HDR10";
		case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus:
			return "HEVC Main10 HDR10 Plus";
		}
		return "HEVC Unknown 29";
	}

	/**
	 * Chooses a name table by MIME type, ignoring case. HEVC uses the API 29 table on Q and later
	 * and the API 24 table otherwise, so HDR10 Plus is named only on Q and later. Unlisted MIME
	 * types give "Unknown".
	 */
	public static String getProfileName(String mimeType, int profile) {
		if (mimeType.equalsIgnoreCase(mimeAvc)) {
			switch (profile) {
				case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
					return "AVC Baseline";
				case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
					return "AVC Main";
				case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:
					return "AVC Extends";
				case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
					return "AVC High";
				case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10:
					return "AVC High10";
				case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422:
					return "AVC High422";
				case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444:
					return "AVC High444";
				default:
					return "AVC Unknown";
			}
		}
		else if (mimeType.equalsIgnoreCase(mimeHevc)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				return hevcProfileNameApi29(mimeType, profile);
			}
			return hevcProfileNameApi24(mimeType, profile);
		}
		else if (mimeType.equalsIgnoreCase(mimeMpeg4)) {
			switch (profile) {
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimple:
					return "MPEG4 Simple";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleScalable:
					return "MPEG4 SimpleScalable";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCore:
					return "MPEG4 Core";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileMain:
					return "MPEG4 Main";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileNbit:
					return "MPEG4 Nbit";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedRealTime:
					return "MPEG4 AdvancedRealTime";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCoreScalable:
					return "MPEG4 CoreScalable";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCoding:
					return "MPEG4 AdvancedCoding";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCore:
					return "MPEG4 AdvancedCore";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedScalable:
					return "MPEG4 AdvancedScalable";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedSimple:
					return "MPEG4 AdvancedSimple";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFBA:
					return "MPEG4 SimpleFBA";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFace:
					return "MPEG4 SimpleFace";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileScalableTexture:
					return "MPEG4 ScalableTexture";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileHybrid:
					return "MPEG4 Hybrid";
				case MediaCodecInfo.CodecProfileLevel.MPEG4ProfileBasicAnimated:
					return "MPEG4 BasicAnimated";
				default:
					return "MPEG4 Unknown";
			}
		}
		return "Unknown";
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static String getHevcLevelName(String mimeType, int level) {
		switch (level) {
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1:
				return "L30";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel1:
				return "H30";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel2:
				return "L60";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel2:
				return "H60";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel21:
				return "L63";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel21:
				return "H63";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel3:
				return "L90";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel3:
				return "H90";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel31:
				return "L93";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel31:
				return "H93";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel4:
				return "L120";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel4:
				return "H120";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel41:
				return "L123";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel41:
				return "H123";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel5:
				return "L150";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel5:
				return "H150";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51:
				return "L153";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel51:
				return "H153";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel52:
				return "L156";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel52:
				return "H156";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel6:
				return "L180";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel6:
				return "H180";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel61:
				return "L183";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel61:
				return "H183";
			case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel62:
				return "L186";
			case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel62:
				return "H186";
		}
		return "0";
	}

	/**
	 * AVC levels print as the level times ten (level 3.1 becomes "31"), except 1b. Any unmatched
	 * value, or a MIME type other than AVC, HEVC or MPEG-4, reaches the final "0", because the
	 * switches have no default.
	 */
	public static String getLevelName(String mimeType, int level) {
		if (mimeType.equalsIgnoreCase(mimeAvc)) {
			switch (level) {
				case MediaCodecInfo.CodecProfileLevel.AVCLevel1:
					return "10";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel1b:
					return "1b";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel11:
					return "11";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel12:
					return "12";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel13:
					return "13";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel2:
					return "20";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel21:
					return "21";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel22:
					return "22";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel3:
					return "30";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel31:
					return "31";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel32:
					return "32";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel4:
					return "40";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel41:
					return "41";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel42:
					return "42";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel5:
					return "50";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel51:
					return "51";
				case MediaCodecInfo.CodecProfileLevel.AVCLevel52:
					return "52";
			}
		}
		else if (mimeType.equalsIgnoreCase(mimeHevc)) {
			return getHevcLevelName(mimeType, level);
		}
		else if (mimeType.equalsIgnoreCase(mimeMpeg4)) {
			switch (level) {
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level0:
					return "0";
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level0b:
					return "0b";
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level1:
					return "1";
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level2:
					return "2";
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level3:
					return "3";
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level4:
					return "4";
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level4a:
					return "4a";
				case MediaCodecInfo.CodecProfileLevel.MPEG4Level5:
					return "5";
			}
		}
		return "0";
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static int getHevcProfile(String mimeType, int profile) {
		int codecProfile = 0;
		switch (profile) {
			case 1:
			case 3:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain;
				break;
			case 2:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10;
				break;
		}
		return codecProfile;
	}

	@TargetApi(Build.VERSION_CODES.N)
	private static int getHevcProfileApi24(String mimeType, int profile) {
		int codecProfile = 0;
		switch (profile) {
			case 1:
			case 3:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain;
				break;
			case 2:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10;
				break;
			case 4096:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10;
				break;
		}
		return codecProfile;
	}

	@TargetApi(Build.VERSION_CODES.Q)
	private static int getHevcProfileApi29(String mimeType, int profile) {
		int codecProfile = 0;
		switch (profile) {
			case 1:
			case 3:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain;
				break;
			case 2:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10;
				break;
			case 4096:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10;
				break;
			case 8192:
				codecProfile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus;
				break;
		}
		return codecProfile;
	}

	// maps an ffmpeg profile value to the MediaCodec profile constant
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private static int toProfileFlag(String mimeType, int profile) {
		// Any value without a mapping returns 0, which createCandidate treats as a rejection. AVC
		// accepts both plain and flagged forms, so 66 and 578 both give AVCProfileBaseline.
		if (mimeType.equalsIgnoreCase(mimeAvc)) {
			if (profile == 66 || profile == avcBaselineAltProfile) {
				return MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
			} else if (profile == 77) {
				return MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
			} else if (profile == 88) {
				return MediaCodecInfo.CodecProfileLevel.AVCProfileExtended;
			} else if (profile == 100) {
				return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
			} else if (profile == 110 || profile == avcHigh10AltProfile) {
				return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10;
			} else if (profile == 122 || profile == avcHigh422AltProfile) {
				return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422;
			} else if (profile == 144 || profile == avcHigh444AltProfile || profile == 244) {
				return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444;
			}
		}
		else if (mimeType.equalsIgnoreCase(mimeHevc)) {
			// On Q and later the wider HEVC mapping adds 8192. Earlier releases use the table that
			// stops at 4096.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				return getHevcProfileApi29(mimeType, profile);
			}
			return getHevcProfileApi24(mimeType, profile);
		}
		else if (mimeType.equalsIgnoreCase(mimeMpeg4)) {
			// MPEG-4 inputs 0 through 15 each map to one profile constant. Values of 16 and above,
			// or negative values, fall through to 0.
			if (profile == 0) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimple;
			} else if (profile == 1) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleScalable;
			} else if (profile == 2) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCore;
			} else if (profile == 3) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileMain;
			} else if (profile == 4) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileNbit;
			} else if (profile == 5) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileScalableTexture;
			} else if (profile == 6) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFace;
			} else if (profile == 7) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileBasicAnimated;
			} else if (profile == 8) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileHybrid;
			} else if (profile == 9) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedRealTime;
			} else if (profile == 10) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCoreScalable;
			} else if (profile == 11) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCoding;
			} else if (profile == 12) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCore;
			} else if (profile == 13) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedScalable;
			} else if (profile == 14) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFBA;
			} else if (profile == 15) {
				return MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedSimple;
			}
		}
		return 0;
	}
}

package ads.notice;

import com.google.android.gms.internal.ads.zzaqg;
import com.google.android.gms.internal.ads.zzcai;

/**
 * 自定义 HTTP 响应回调。
 */
public final class ResponseCallback extends zzcai implements zzaqg {}

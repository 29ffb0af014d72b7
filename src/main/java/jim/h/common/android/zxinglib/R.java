package jim.h.common.android.zxinglib;

public final class R {
}

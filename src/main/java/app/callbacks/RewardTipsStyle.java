package app.callbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * How a rewarded ad unit shows its reward tip ("reward_tips_style"): the tip style id, its text
 * and the networks it applies to. Built with a marker byte and the style kind.
 */
public final class RewardTipsStyle {
    public final int kind;
    public int id;
    public String desc;
    public List<String> networks = new ArrayList<>();

    public RewardTipsStyle(byte marker, int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "id: " + id + ", desc: " + desc + ", networks: " + networks;
    }
}

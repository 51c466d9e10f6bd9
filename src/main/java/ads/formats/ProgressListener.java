package ads.formats;

import com.calsavex.ads.ads.components.i0_2;
import com.calsavex.ads.ads.components.j0_2;

public final class ProgressListener extends j0_2 {
    public final EndCardStartListener owner;
    public final i0_2 ad;

    public ProgressListener(EndCardStartListener ownerCl1, i0_2 ownerCl2) {
        this.owner = ownerCl1;
        this.ad = ownerCl2;
    }

    @Override
    public final void a() {
    }

    // Starts the end card three seconds before the video ends
    @Override
    public final void b(int time) {
        VastAd ownerCl1 = this.owner.ad;
        // Matches only an exact int difference of 3; for example, A = 30 and time 27. The listener
        // then removes itself, so the end card starts once.
        if ((int) ownerCl1.adContainer.A - time == 3) {
            ownerCl1.endCard.H();
            this.ad.a.remove(this);
        }
    }
}

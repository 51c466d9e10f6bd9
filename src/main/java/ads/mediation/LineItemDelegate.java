/*
 * Wraps a ProbeEntry so that it can be used as an ILineItem: all methods except one forward to the
 * entry's lineItem, cast to ILineItem. The exception is getSecondaryLineItem, which returns the
 * entry's secondaryLineItem. No state is held apart from the delegate reference, so results and
 * side effects are whatever the wrapped line item gives. The delegate must be assigned before any
 * method is called, because every method dereferences it.
 */
package ads.mediation;

import com.tornerel.ads.core.api.model.AdType;
import com.tornerel.ads.core.api.model.BannerAdSize;
import com.tornerel.ads.core.api.model.IAdUnit;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.model.SecondaryLineItem;

import app.workinfo.ProbeEntry;

import java.util.Map;

public final class LineItemDelegate implements ILineItem {

   /**
    * Holds the wrapped line item and its secondary line item; replacing it switches every later
    * call to the new entry.
    */
   public ProbeEntry delegate;

   @Override
   public final String getId() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getId();
   }

   @Override
   public final String getName() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getName();
   }

   @Override
   public final Network getNetwork() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getNetwork();
   }

   @Override
   public final int getPriority() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getPriority();
   }

   @Override
   public final float getEcpm() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getEcpm();
   }

   @Override
   public final Map getServerExtras() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getServerExtras();
   }

   @Override
   public final void updateEcpm(float ecpm) {
      ((ILineItem) ((ILineItem) this.delegate.lineItem)).updateEcpm(ecpm);
   }

   @Override
   public final AdType getAdType() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getAdType();
   }

   @Override
   public final IAdUnit getAdUnit() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getAdUnit();
   }

   @Override
   public final int getRequestTimeOut() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getRequestTimeOut();
   }

   @Override
   public final int getHeaderBiddingTimeOut() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getHeaderBiddingTimeOut();
   }

   @Override
   public final int getBannerRefreshInterval() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getBannerRefreshInterval();
   }

   @Override
   public final BannerAdSize getBannerAdSize() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getBannerAdSize();
   }

   @Override
   public final SecondaryLineItem getSecondaryLineItem() {
      // Comes from the entry itself rather than the wrapped line item, and is cast to
      // SecondaryLineItem.
      return (SecondaryLineItem) this.delegate.secondaryLineItem;
   }

   @Override
   public final void enableEventTrack(boolean enable) {
      ((ILineItem) ((ILineItem) this.delegate.lineItem)).enableEventTrack(enable);
   }

   @Override
   public final String getTId() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getTId();
   }

   @Override
   public final String getRWVVID() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getRWVVID();
   }

   @Override
   public final String getNetworkAdUnitId() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getNetworkAdUnitId();
   }

   @Override
   public final String getMediationVersion() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getMediationVersion();
   }

   @Override
   public final String getNetworkSdkVersion() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).getNetworkSdkVersion();
   }

   @Override
   public final boolean isHeaderBidding() {
      return ((ILineItem) ((ILineItem) this.delegate.lineItem)).isHeaderBidding();
   }
}

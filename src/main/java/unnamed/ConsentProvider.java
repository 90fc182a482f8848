package unnamed;

import android.content.Context;

public interface ConsentProvider extends ProviderBase {
  int getConsentStatus(Context context);

  void requestConsent(Context context, BiddingCallback<Boolean> callback);

  String getConsentString();

  int getConsentVersion(Context context);
}

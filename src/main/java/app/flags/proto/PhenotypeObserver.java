/*
 * On any content change it bumps the shared flag generation, so each PhenotypeFlag rereads its
 * value on its next get.
 */
package app.flags.proto;

import android.database.ContentObserver;
import android.os.Handler;

public final class PhenotypeObserver extends ContentObserver {

  public PhenotypeObserver(PhenotypeStore store, Handler handler) {
    super(null);
  }

  @Override
  public void onChange(boolean selfChange) {
    PhenotypeFlag.invalidateCache();
  }
}

package unnamed;

import android.os.IInterface;

/** A bound billing service, as the client keeps it. */
public interface ServiceHandle extends IInterface {
}

/*
 * Abstract Binder base implementing ServiceContract and IInterface, with NO_OP_CODE zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceContractStub extends Binder implements ServiceContract, IInterface {
    public static final int NO_OP_CODE = 0;
}

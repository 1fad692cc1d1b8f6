package unnamed;

import java.io.Serializable;

/**
 * App events saved to a file while they wait to be sent; written and read back with Java
 * serialization.
 */
public class PersistedEvents implements Serializable {
    private static final long serialVersionUID = 20160629001L;
}

/*
 * Supplies a transport from the registry under the name "FIREBASE_ML_SDK", with index choosing the
 * encoding name and the payload transformer passed along.
 */
package unnamed;

public final class TransportFactory implements FactoryProvider {
    public final int index;
    public final TransportRegistry transport;

    public TransportFactory(TransportRegistry transportRegistry, int i) {
        this.index = i;
        this.transport = transportRegistry;
    }

    @Override
    public final Object get() {
        int i = this.index;
        TransportRegistry transportRegistry = this.transport;
        // Indexes 0, 2 and 4 use "json" and 1 and 3 use "proto". Any other index, negative ones
        // included, uses "proto" with ProtoRecordTransformer. Each call builds a new EncodingName,
        // and indexes other than 0 and 1 also build a new transformer.
        switch (i) {
            case 0:
                return transportRegistry.get("FIREBASE_ML_SDK", new EncodingName("json"), ObjectTransformers.INSTANCE);
            case 1:
                return transportRegistry.get("FIREBASE_ML_SDK", new EncodingName("proto"), AudioTrackBuilder.tertiaryInstance);
            case 2:
                return transportRegistry.get("FIREBASE_ML_SDK", new EncodingName("json"), new JsonPayloadTransformer(0));
            case 3:
                return transportRegistry.get("FIREBASE_ML_SDK", new EncodingName("proto"), new BillingConfig(15));
            case 4:
                return transportRegistry.get("FIREBASE_ML_SDK", new EncodingName("json"), new JsonRecordTransformer(0));
            default:
                return transportRegistry.get("FIREBASE_ML_SDK", new EncodingName("proto"), new ProtoRecordTransformer(0));
        }
    }
}

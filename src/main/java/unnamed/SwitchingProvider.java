/*
 * Builds objects from three stored providers, with switchId choosing the type. In get(), 1 gives
 * ExtractionComponents and every other value gives ExtractionPipeline. The module constructor has
 * switchId 0: it wires a graph of providers wrapped by LazyProvider.create, rooted in a dispatcher
 * over the module, and keeps three of them. The four-argument constructor stores its providers and
 * id as given, and the graph uses it for nested nodes with ids 1 and 2.
 */
package unnamed;

public final class SwitchingProvider implements Provider {
    public final LazyProvider firstProvider;
    public final LazyProvider secondProvider;
    public final LazyProvider thirdProvider;
    /**
     * 0 from the module constructor, otherwise the id passed to the four-argument one.
     */
    public final int switchId;

    public SwitchingProvider(AppContextModule appContextModule) {
        this.switchId = 0;
        // Many wrapped nodes below are passed to several factories, so those factories share the
        // same dependency instances.
        UniversalDispatcher dispatcher = new UniversalDispatcher(19, appContextModule);
        LazyProvider serviceProviderL = LazyProvider.create(new ServiceProvider(dispatcher, 2));
        LazyProvider db = LazyProvider.create(new DialogAction(dispatcher, 25, serviceProviderL));
        LazyProvider holder = LazyProvider.create(ConstantHolder.INSTANCE);
        LazyProvider componentHolderDo = LazyProvider.create(new DialogAction(db, 27, serviceProviderL));
        LazyProvider providerFactoryL = LazyProvider.create(new ProviderFactory(dispatcher, holder, componentHolderDo, 0));
        LazyProvider switchingProviderL = LazyProvider.create(new TaskCallbackAdapter(23, dispatcher));
        // Starts without a delegate and is handed to many factories before the delegate is set
        // below. Nodes built earlier, such as providerBinderL2 (which feeds presenterFactoryL and
        // then providerFactoryL2), can reach providerFactoryL2 only through this holder.
        DelegateHolder delegateHolder = new DelegateHolder();
        LazyProvider holderL = LazyProvider.create(ClockHolder.INSTANCE);

        LazyProvider typedRecordL = LazyProvider.create(new TypedRecord(db, delegateHolder, holder, holderL));
        LazyProvider listHolderL = LazyProvider.create(ListHolder.INSTANCE);
        LazyProvider sessionFactoryL0 = LazyProvider.create(new SessionFactory(db, delegateHolder, listHolderL, holder, componentHolderDo, 0));
        LazyProvider delegateHolderL = LazyProvider.create(new DelegateHolder(db));
        LazyProvider imageActionListenerL = LazyProvider.create(new ImageActionListener(22, db));
        LazyProvider captureSessionRegistryL = LazyProvider.create(new CaptureSessionRegistry(db, delegateHolder, typedRecordL, holderL, holder, componentHolderDo));

        LazyProvider dialogActionL = LazyProvider.create(new DialogAction(db, 28, delegateHolder));
        LazyProvider sessionFactoryL1 = LazyProvider.create(new SessionFactory(db, delegateHolder, typedRecordL, holderL, holder, 1));
        LazyProvider actionDispatcherL = LazyProvider.create(new ViewHolderRef(25, delegateHolder));
        // Nested node with id 2, so its get() takes the default branch and yields an
        // ExtractionPipeline.
        LazyProvider switchingProviderL2 = LazyProvider.create(new SwitchingProvider(typedRecordL, db, actionDispatcherL, 2));

        LazyProvider providerBinderL = LazyProvider.create(new ProviderBinder(typedRecordL, delegateHolder, sessionFactoryL0, delegateHolderL, imageActionListenerL, captureSessionRegistryL, dialogActionL, sessionFactoryL1, switchingProviderL2, 2));
        LazyProvider holderL3 = LazyProvider.create(ConfigHolder.INSTANCE);
        LazyProvider holderL4 = LazyProvider.create(ModuleHolder.INSTANCE);

        LazyProvider providerBinderL2 = LazyProvider.create(new ProviderBinder(dispatcher, typedRecordL, providerBinderL, delegateHolder, holder, holderL3, holderL, holderL4, componentHolderDo, 1));
        LazyProvider presenterFactoryL = LazyProvider.create(new PresenterFactory(switchingProviderL, providerBinderL2, holder, dispatcher, serviceProviderL, holderL, componentHolderDo));
        LazyProvider providerFactoryL2 = LazyProvider.create(new ProviderFactory(dispatcher, providerFactoryL, presenterFactoryL, 1));

        // The delegate may be assigned only once. A holder that already has a delegate ends
        // construction through Checks.fail().
        if (delegateHolder.delegate != null) {
            Checks.fail();
            throw null;
        }
        delegateHolder.delegate = providerFactoryL2;

        LazyProvider serviceProviderL3 = LazyProvider.create(new ServiceProvider(dispatcher, 0));
        LazyProvider screenFactoryL = LazyProvider.create(new ScreenFactory(db, delegateHolder, providerBinderL2, listHolderL, serviceProviderL3, typedRecordL, holder, holderL3, holderL, componentHolderDo));
        LazyProvider serviceProviderL4 = LazyProvider.create(new ServiceProvider(dispatcher, 1));
        LazyProvider actionDispatcherL2 = LazyProvider.create(new ViewHolderRef(26, dispatcher));
        this.firstProvider = LazyProvider.create(new ComponentFactory(dispatcher, db, screenFactoryL, serviceProviderL4, actionDispatcherL2, 13));
        // The root's second provider wraps a SwitchingProvider with id 1, whose get() yields
        // ExtractionComponents.
        this.secondProvider = LazyProvider.create(new SwitchingProvider(typedRecordL, providerBinderL, actionDispatcherL2, 1));
        LazyProvider imageActionListenerL2 = LazyProvider.create(new ImageActionListener(23, dispatcher));

        // The third provider wraps a builder whose fields are assigned one by one before
        // LazyProvider.create wraps it.
        ProviderBuilder builder = new ProviderBuilder();
        builder.recordProvider = typedRecordL;
        builder.constantProvider = holder;
        builder.componentProvider = componentHolderDo;
        builder.configProvider = holderL3;
        builder.listenerProvider = imageActionListenerL2;
        builder.delegate = delegateHolder;
        builder.listProvider = listHolderL;
        builder.moduleProvider = holderL4;
        this.thirdProvider = LazyProvider.create(builder);
    }

    @Override
    public final Object get() {
        // Builds a new result object on each call from the three providers' current get() values.
        // This method keeps no cached result.
        int switchId = this.switchId;
        LazyProvider first = this.firstProvider;
        LazyProvider second = this.secondProvider;
        LazyProvider third = this.thirdProvider;
        switch (switchId) {
            case 1:
                Object storeView = first.get();
                Object reader = second.get();
                return new ExtractionComponents((ExtractorSessionStoreView) storeView, (ExtractionReader) reader, (ExtractionWriter) third.get());
            default:
                return new ExtractionPipeline((ExtractorSessionStoreView) first.get(), (ExtractorSource) second.get(), (ExtractorOptions) third.get());
        }
    }

    /**
     * Stores the three providers and the id unchanged. It builds no graph.
     */
    public SwitchingProvider(LazyProvider provider, LazyProvider provider2, LazyProvider provider3, int id) {
        this.switchId = id;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}

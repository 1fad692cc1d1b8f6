/*
 * Remote task that tells the module install service a module session has finished. It puts the
 * session id and module name in a Bundle, writes the package name, that bundle, the default
 * options bundle and a RetryingCompletionCallback binder into a parcel, and sends it as
 * transaction 7 on the service proxy. A RemoteException is logged under "notifyModuleCompleted"
 * and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleCompletedTask extends RemoteTask {

	public final int sessionId;

	public final String moduleName;

	public final CompletionSource listener;

	public final int status;

	public final ModuleInstallService manager;

	public ModuleCompletedTask(ModuleInstallService manager, CompletionSource source, int sessionId,
							   String moduleName, CompletionSource listener, int status) {
		// source goes to RemoteTask, while listener is passed on to the reply callback below.
		super(source);
		this.sessionId = sessionId;
		this.moduleName = moduleName;
		this.listener = listener;
		this.status = status;
		this.manager = manager;
	}

	@Override
	public final void execute() {
		final ModuleInstallService manager = this.manager;
		try {
			ModuleService service = manager.connection.service;
			String packageName = manager.packageName;
			Bundle bundle = new Bundle();
			bundle.putInt("session_id", sessionId);
			bundle.putString("module_name", moduleName);
			Bundle options = ModuleInstallService.defaultBundle();
			// The callback gets the same listener, session id, module name and status so the
			// service's reply can be traced back to this request.
			RetryingCompletionCallback callback = new RetryingCompletionCallback(manager, listener, sessionId, moduleName, status);
			ModuleServiceProxy proxy = (ModuleServiceProxy) service;
			// The service reads the parcel in write order: the package name, then a 1 marker
			// before each non-null Bundle, then the callback binder.
			Parcel parcel = proxy.obtainParcel();
			parcel.writeString(packageName);
			parcel.writeInt(1);
			bundle.writeToParcel(parcel, 0);
			parcel.writeInt(1);
			options.writeToParcel(parcel, 0);
			parcel.writeStrongBinder(callback);
			// Code 7 selects the service operation; the transaction carries no reply data here,
			// and results arrive through the callback.
			proxy.transact(parcel, 7);
		} catch (RemoteException e) {
			ModuleInstallService.logger.error(e, "notifyModuleCompleted");
		}
	}
}

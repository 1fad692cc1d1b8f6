/*
 * Tears down a service connection owned by a ServiceConnectionManager. Kind 0 releases one pending
 * call under the manager's lock and unbinds only when no calls remain. Any other kind expects a
 * DeathWatcher owner and unlinks the death recipient from the remote binder of the manager it
 * targets.
 */
package unnamed;

public final class ServiceUnbindTask extends ServiceTask {

    public final int kind;
    public final Object owner;

    public ServiceUnbindTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        Object lock;
        switch (this.kind) {
            case 0: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.owner;
                lock = manager.lock;
                synchronized (lock) {
                    // Only unbind once no other call still uses the connection
                    if (((ServiceConnectionManager) this.owner).pendingCalls.get() <= 0 || ((ServiceConnectionManager) this.owner).pendingCalls.decrementAndGet() <= 0) {
                        ServiceConnectionManager current = (ServiceConnectionManager) this.owner;
                        if (current.service != null) {
                            current.logger.log("Unbind from service.");
                            ServiceConnectionManager connected = (ServiceConnectionManager) this.owner;
                            connected.context.unbindService(connected.connection);
                            ServiceConnectionManager disconnected = (ServiceConnectionManager) this.owner;
                            disconnected.bound = false;
                            disconnected.service = null;
                            disconnected.connection = null;
                        }
                        ((ServiceConnectionManager) this.owner).notifyUnbound();
                    } else {
                        ((ServiceConnectionManager) this.owner).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            }
            default: {
                ServiceConnectionManager manager = (ServiceConnectionManager) ((DeathWatcher) this.owner).target;
                manager.logger.log("unlinkToDeath");
                ((RemoteServiceProxy) manager.service).remote.unlinkToDeath(manager.deathRecipient, 0);
                // service is cleared only after the unlink, because the unlink call reaches the
                // binder through manager.service.
                manager.service = null;
                manager.bound = false;
                return;
            }
        }
    }
}

package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
	public final int mode;
	public ExecutorAdapter(int mode) {
		this.mode = mode;
	}

	@Override
	public void execute(Runnable command) {
		// Mode 0 hands the command to the shared app executor; any other mode runs it inline on
		// the calling thread.
		switch (mode) {
			case 0:
				AppSingleton.getInstance().helper.executor.execute(command);
				break;
			default:
				command.run();
		}
	}
}

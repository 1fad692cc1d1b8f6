package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
	public final int mode;
	public ExecutorAdapter(int mode) {
		this.mode = mode;
	}

	@Override
	public void execute(Runnable command) {
		// Mode 0 hands the command to the shared disk-IO executor; any other mode runs it inline on
		// the calling thread.
		switch (mode) {
			case 0:
				ArchTaskExecutor.getInstance().executeOnDiskIO(command);
				break;
			default:
				command.run();
		}
	}
}

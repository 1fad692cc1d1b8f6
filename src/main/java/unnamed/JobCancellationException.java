/*
 * A CancellationException that carries a Job and an optional cause, is equal to another when
 * message, job and cause all match, and records no stack trace.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Transient, so the job is not written when the exception is serialized.
     */
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // A null cause is skipped, so no cause is set and initCause can still be called once
        // later.
        if (cause != null) {
            this.initCause(cause);
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException it = (JobCancellationException)other;
                if (DrawableLoader.equal(it.getMessage(), this.getMessage()) && DrawableLoader.equal(it.job, this.job) && DrawableLoader.equal(it.getCause(), this.getCause())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Puts an empty trace in place of capturing one, so construction is cheap and
        // getStackTrace returns a zero-length array.
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable)this;
    }

    @Override
    public final int hashCode() {
        String message = this.getMessage();
        // Mixes message, job and cause with multiplier 31, the same three values equals compares.
        return ((message.hashCode() * 31 + this.job.hashCode()) * 31 + Objects.hashCode((Object)this.getCause()));
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}

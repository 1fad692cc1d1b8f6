/*
 * Value class that describes one process by its name, pid, importance and whether it is the
 * default process. Equality, hashing and text output all use these four fields.
 */
package unnamed;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails other = (ProcessDetails) obj;
        // processName must not be null, since both equals and hashCode call methods on it.
        if (!processName.equals(other.processName) || pid != other.pid || importance != other.importance || isDefaultProcess != other.isDefaultProcess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields with a multiplier of 31 in declaration order, so equal objects get
        // equal hashes.
        int result = processName.hashCode() * 31;
        result = (Integer.hashCode(pid) + result) * 31;
        result = (Integer.hashCode(importance) + result) * 31;
        return Boolean.hashCode(isDefaultProcess) + result;
    }

    @Override
    public final String toString() {
        // Produces text such as ProcessDetails(processName=main, pid=12, importance=100,
        // isDefaultProcess=true), with the flag and the closing bracket added by the helper.
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(processName);
        sb.append(", pid=");
        sb.append(pid);
        sb.append(", importance=");
        sb.append(importance);
        sb.append(", isDefaultProcess=");
        return ExceptionAndTextHelpers.appendClosing(sb, isDefaultProcess, ')');
    }
}

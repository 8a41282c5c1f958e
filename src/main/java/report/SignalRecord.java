package report;

// The signal that ended the process in a crash report: its name, code and fault address.
public final class SignalRecord {

    public final String name;
    public final String code;
    public final long address;

    public SignalRecord(String name, String code, Long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public String toString() {
        return "Signal{name=" + name + ", code=" + code + ", address=" + address + "}";
    }
}

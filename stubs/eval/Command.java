package eval;

/** Stand-in for the script interpreter's command name. */
public final class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

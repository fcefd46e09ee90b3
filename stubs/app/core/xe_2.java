package app.core;

/** Stand-in for the ads SDK's fetched content: the words gathered from a view tree. */
public final class xe_2 {
    public final StringBuilder text = new StringBuilder();
    public int k;

    // The fetch limits it is given are not modelled.
    public xe_2(int w, int x, int y, int z, int a, int b, int c, boolean f) {
    }

    public void a(String words) {
        text.append(words).append(' ');
    }

    /** Ends the fetch: k becomes the number of words gathered. */
    public void b() {
        String all = text.toString().trim();
        k = all.isEmpty() ? 0 : all.split("\\s+").length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xe_2 content && content.text.toString().equals(text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}

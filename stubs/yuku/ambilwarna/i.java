// Stand-in for the colour picker's listener: a(dialog) when cancelled, a(dialog, colour) when picked.
package yuku.ambilwarna;

public interface i {

    void a(a dialog);

    void a(a dialog, int color);
}

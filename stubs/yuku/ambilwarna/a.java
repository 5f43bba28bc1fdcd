// Stand-in for the colour picker dialog: red, green and blue sliders over a swatch of the colour;
// OK reports the colour through i, Cancel reports that nothing was picked.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a {

    private final AlertDialog dialog;
    private int color;

    public a(Context context, int color, final i listener) {
        this.color = color | 0xFF000000;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View swatch = new View(context);
        swatch.setBackgroundColor(this.color);
        layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        for (final int shift : new int[] { 16, 8, 0 }) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress((this.color >> shift) & 0xFF);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    a.this.color = (a.this.color & ~(0xFF << shift)) | (progress << shift);
                    swatch.setBackgroundColor(a.this.color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.a(this, this.color))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.a(this))
                .setOnCancelListener(d -> listener.a(this))
                .create();
    }

    public void d() {
        dialog.show();
    }
}

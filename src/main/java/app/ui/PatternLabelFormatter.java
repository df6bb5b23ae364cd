/*
 * Formats the progress value for a circular progress indicator's label by passing it to
 * String.format with the pattern given at construction.
 */
package app.ui;

import androidx.annotation.NonNull;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class PatternLabelFormatter implements CircularProgressIndicator.i_2 {

    private String pattern;

    public PatternLabelFormatter(String pattern) {
        this.pattern = pattern;
    }

    @NonNull
    @Override
    public String a(double progress) {
        return String.format(pattern, progress);
    }
}

/*
 * Builds Act_5 and checks that its weight text has the expected wording and holds a whole number
 * from 50 to 100.
 */
package com.pribevex.weightscreenprankxray;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void showsAWeightInTheAdultRange() {
        Act_5 activity = Robolectric.buildActivity(Act_5.class).setup().get();
        String text = ((TextView) activity.findViewById(R.id.tvWeight)).getText().toString();
        // matches needs the whole text to fit the pattern, so extra words, a sign or a decimal
        // point fail the test.
        Matcher weight = Pattern.compile("Your weight is (\\d+) kg").matcher(text);
        assertTrue(text, weight.matches());
        int kg = Integer.parseInt(weight.group(1));
        assertTrue(text, kg >= 50 && kg <= 100);
    }
}

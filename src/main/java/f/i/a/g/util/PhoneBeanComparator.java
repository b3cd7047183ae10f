/*
 * Sorts PhoneBean entries by letters: @ first, # last, all others in String.compareTo order, and
 * equal letters tie.
 */
package f.i.a.g.util;

import com.mimevo.wificalling.appData.model.bean.PhoneBean;

import java.util.Comparator;

public class PhoneBeanComparator implements Comparator<PhoneBean> {

    @Override
    public int compare(PhoneBean b1, PhoneBean b2) {
        // getLetters is called on both beans, so a null letters value throws NullPointerException.
        if (b1.getLetters().equals(b2.getLetters())) {
            return 0;
        } else if (b1.getLetters().equals("@") || b2.getLetters().equals("#")) {
            return -1;
        } else if (b1.getLetters().equals("#") || b2.getLetters().equals("@")) {
            return 1;
        } else {
            return b1.getLetters().compareTo(b2.getLetters());
        }

    }
}

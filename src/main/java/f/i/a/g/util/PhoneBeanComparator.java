package f.i.a.g.util;

import com.mimevo.wificalling.appData.model.bean.PhoneBean;

import java.util.Comparator;

public class PhoneBeanComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        PhoneBean b1 = (PhoneBean) o1;
        PhoneBean b2 = (PhoneBean) o2;
        // Same ordering as CodeBeanComparator: "@" first, "#" last, everything else by string
        // comparison.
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

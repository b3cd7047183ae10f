package f.i.a.g.util;

import com.mimevo.wificalling.appData.model.bean.CodeBean;

import java.util.Comparator;

public class CodeBeanComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        CodeBean bean1 = (CodeBean) o1;
        CodeBean bean2 = (CodeBean) o2;
        // "@" always sorts first and "#" always sorts last; all other letters compare as plain
        // strings.
        if (bean1.getLetters().equals(bean2.getLetters())) {
            return 0;
        } else if (bean1.getLetters().equals("@") || bean2.getLetters().equals("#")) {
            return -1;
        } else if (bean1.getLetters().equals("#") || bean2.getLetters().equals("@")) {
            return 1;
        } else {
            return bean1.getLetters().compareTo(bean2.getLetters());
        }
    }
}

/*
 * Orders CodeBean items by their letters: @ sorts first, # sorts last, all others follow
 * String.compareTo, and equal letters compare as 0.
 */
package f.i.a.g.util;

import com.mimevo.wificalling.appData.model.bean.CodeBean;

import java.util.Comparator;

public class CodeBeanComparator implements Comparator<CodeBean> {
    @Override
    public int compare(CodeBean bean1, CodeBean bean2) {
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

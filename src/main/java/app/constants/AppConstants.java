package app.constants;

import com.dorreto.writeonpictures.shayarionmyphoto.R;

public class AppConstants {
    // Index 0 is the "pick a colour" tile of the texture row.
    public static int[] patterns = {R.drawable.pattern_color, R.drawable.pattern_1, R.drawable.pattern_2, R.drawable.pattern_3};
    public static int[] solidBackgrounds = {R.drawable.bg_solid_0, R.drawable.bg_solid_1, R.drawable.bg_solid_2, R.drawable.bg_solid_3};
    public static int[] gradientBackgrounds = {R.drawable.bg_gradient_0, R.drawable.bg_gradient_1, R.drawable.bg_gradient_2};
    // Index 0 means no border.
    public static int[] borderBackgrounds = {R.drawable.border_none, R.drawable.border_0, R.drawable.border_1};
    // banners[i] links to packageNames[i].
    public static int[] banners = {R.drawable.banner_0, R.drawable.banner_1};
    public static String[] packageNames = {"org.example.banner.one", "org.example.banner.two"};
    // The four category arrays share one order.
    public static String[] categories = {"प्यार", "दोस्ती", "ज़िंदगी", "प्रेरणा"};
    public static int[] categoryImages = {R.drawable.category_0, R.drawable.category_1, R.drawable.category_2, R.drawable.category_3};
    public static String[] shayariTitles = {"प्यार शायरी", "दोस्ती शायरी", "ज़िंदगी शायरी", "प्रेरणा शायरी"};
    public static int[] shayariArrayIds = {R.array.shayari_0, R.array.shayari_1, R.array.shayari_2, R.array.shayari_3};
}

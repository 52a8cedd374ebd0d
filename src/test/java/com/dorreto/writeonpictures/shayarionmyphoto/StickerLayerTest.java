/*
 * Tests the sticker flow with Robolectric: the main screen's sticker button opens the picker, and
 * a picked sticker comes back as a result that adds a sticker layer to the canvas. The helper
 * sticker skips the picker and delivers that result directly. The helper at turns a point given as
 * fractions of a layer's bitmap into canvas coordinates through the layer's matrix, so drag can
 * aim its down, move and up touches at a layer's centre or corners wherever it has been moved or
 * scaled. The second test uses these to pick, move, scale and delete text and sticker layers.
 */
package com.dorreto.writeonpictures.shayarionmyphoto;

import static com.dorreto.writeonpictures.shayarionmyphoto.EditorTextTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.dorreto.writeonpictures.shayarionmyphoto.activity.AddTextActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.MainActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.activity.StickerActivity;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.ImageLayerView;
import com.dorreto.writeonpictures.shayarionmyphoto.views.layers.StickerLayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerLayerTest {

    @Test
    public void categoryTapSwapsTheGridAndAStickerTapAddsALayer() {
        MainActivity m = main();
        click(m, R.id.loutSticker);
        StickerActivity s = open(StickerActivity.class, next(m));
        assertArrayEquals(new String[]{"love", "stars"}, s.categories);
        // The grid is checked before any category tap, so these three items belong to the first
        // category, "love"; tapping index 1 then shows "stars", and its second item gives
        // stars/2.png.
        assertEquals(3, s.stickerRecyclerView.getAdapter().getItemCount());
        item(s.categoryRecyclerView, 1);
        item(s.stickerRecyclerView, 1);
        assertEquals("stickers/stars/2.png", shadowOf(s).getResultIntent().getStringExtra("sticker"));
        back(m, s);
        assertTrue(m.layers.get(0) instanceof StickerLayerView);
        // Index 3 expects three views in captureLayout ahead of the first layer.
        assertSame(m.activeStickerView, m.captureLayout.getChildAt(3));
        assertTrue(m.activeStickerView.inEdit);
    }

    static void sticker(MainActivity m, String name) {
        click(m, R.id.loutSticker);
        // receiveResult answers the intent the main screen last started, so the picker never runs;
        // the path gets the same "stickers/" prefix that the picker's own result carries, and idle
        // then runs the queued work that adds the layer.
        shadowOf(m).receiveResult(next(m), Activity.RESULT_OK, new Intent().putExtra("sticker", "stickers/" + name));
        idle();
    }

    /** Where the bitmap's point (fx, fy), as fractions of its size, is on the canvas. */
    static float[] at(ImageLayerView l, float fx, float fy) {
        // Scaling by the bitmap's size first means (1, 1) is the bottom-right corner wherever the
        // matrix has placed it; mapPoints writes the mapped point back into p.
        float[] p = {fx * l.bitmap.getWidth(), fy * l.bitmap.getHeight()};
        l.matrix.mapPoints(p);
        return p;
    }

    static void drag(MainActivity m, float[] p, float dx, float dy) {
        // All three events go to captureLayout in canvas coordinates, which leaves it to find the
        // layer under the finger.
        EditorTextTest.touch(m.captureLayout, MotionEvent.ACTION_DOWN, p[0], p[1]);
        EditorTextTest.touch(m.captureLayout, MotionEvent.ACTION_MOVE, p[0] + dx, p[1] + dy);
        EditorTextTest.touch(m.captureLayout, MotionEvent.ACTION_UP, p[0] + dx, p[1] + dy);
    }

    @Test
    public void aTapPicksOneLayerOfTextOrStickerADragMovesItItsHandlesScaleAndDeleteIt() {
        MainActivity m = main();
        AddTextActivity t = text(m, R.id.loutText, "Hello");
        done(t, R.id.menuDone);
        back(m, t);
        sticker(m, "love/2.png");
        // The text layer is added first, so it is index 0, and the sticker is index 1; the newest
        // layer is the one in edit.
        ImageLayerView a = (ImageLayerView) m.layers.get(0), b = (ImageLayerView) m.layers.get(1);
        assertTrue(b.inEdit && !a.inEdit);

        float[] c = at(b, .5f, .5f);
        // w is the sticker's on-canvas width plus 10, so the sticker moves clear of its old spot:
        // a 100-wide sticker moves 110 to the right, and its centre x must grow by the same 110.
        float w = at(b, 1, 0)[0] - at(b, 0, 0)[0] + 10;
        drag(m, c, w, 0);
        assertEquals(c[0] + w, at(b, .5f, .5f)[0], .01);

        // A zero-length drag acts as a tap; the sticker has moved away from c, so the tap lands on
        // the text, which takes edit from the sticker.
        drag(m, c, 0, 0);
        assertTrue(a.inEdit && !b.inEdit);
        assertSame(a, m.activeImageView);

        float h = at(a, 0, 1)[1] - at(a, 0, 0)[1];
        // Dragging the bottom-right corner out by (10, 10) must make the layer taller, so that
        // corner works as a scale handle.
        drag(m, at(a, 1, 1), 10, 10);
        assertTrue(at(a, 0, 1)[1] - at(a, 0, 0)[1] > h);

        // A tap on the top-left corner deletes the layer; the sticker then moves up to child index
        // 3.
        drag(m, at(a, 0, 0), 0, 0);
        assertNull(a.getParent());
        assertEquals(1, m.layers.size());
        assertNull(m.activeImageView);
        assertSame(b, m.captureLayout.getChildAt(3));
    }
}

/*
 * Runs a tap-in-sequence puzzle over seven bubble images. prepareLevel wraps each ImageView in a
 * Bubble, hides the one at hiddenBubbleIndex and gives every bubble its own click listener. Each
 * listener compares its captured index with order[readyToBeHit]: a match pops that bubble and
 * advances the shared counter, and any other tap calls perderPuntos. The hidden bubble is made
 * visible only when the counter reaches its slot in order. Finishing the whole order calls
 * goToNextLevel.
 */
package com.fenvadex.chundan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.Vector;

public class Level4 extends Level {

    Vector<Bubble> bubbles = new Vector<Bubble>();
    /**
     * Index 3 is the fourth bubble added in prepareLevel; the listener turns it visible only when
     * order reaches it, so it must appear in order.
     */
    final int hiddenBubbleIndex = 3;
    // Bubble indexes in the order they must be popped; the hidden one shows up late
    int[] order = new int[] {0, 1, 2, 4, 5, 3, 6};
    /**
     * Position in order of the next expected bubble. It only grows, so a second tap on a bubble
     * already popped no longer matches and calls perderPuntos.
     */
    int readyToBeHit = 0;

    /**
     * Pairs an ImageView with a popped flag. pop swaps in the explosion drawable, but the click
     * logic decides by order, not by this flag.
     */
    class Bubble {
        ImageView imageViewBubble;
        boolean popped;

        public Bubble(ImageView imgView) {
            popped = false;
            imageViewBubble = imgView;
        }

        public ImageView getImageViewBubble() {
            return imageViewBubble;
        }

        public boolean isPopped() {
            return popped;
        }

        public void pop() {
            imageViewBubble.setImageResource(R.drawable.level4_burbuja_explosion);
            popped = true;
        }

        public void setImageViewBubble(ImageView imageViewBubble) {
            this.imageViewBubble = imageViewBubble;
        }

        public void setPopped(boolean popped) {
            this.popped = popped;
        }
    }

    @Override
    int getContentView() {
        return R.layout.level4;
    }

    @Override
    String getHint() {
        return "从左到右点水球，小心有一个水球会突然出现在左面。";
    }

    @Override
    String getInstruction() {
        return "从左到右点破水球";
    }

    @Override
    Class<?> getLastCheckPointClass() {
        return main.class;
    }

    @Override
    Class<?> getNextLevelClass() {
        return Level6.class;
    }

    @Override
    float getPointsLevel() {
        return 10;
    }

    @Override
    boolean isFromFullVersion() {
        return false;
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public void prepareLevel() {

        bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble1)));
        bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble2)));
        bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble3)));
        bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble4)));
        bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble5)));
        bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble6)));
        bubbles.add(new Bubble((ImageView) findViewById(R.id.level4_image_bubble7)));

        bubbles.get(hiddenBubbleIndex).getImageViewBubble().setVisibility(View.INVISIBLE);

        for(final Bubble b : bubbles)
        {
            // Each Bubble is a distinct object added once, so indexOf gives its slot. Capturing it
            // as final lets each listener keep its own index.
            final int index = bubbles.indexOf(b);
            ImageView imgView = b.getImageViewBubble();
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: after 0, 1, 2, 4 and 5 are popped, readyToBeHit is 5 and order[5]
                    // is 3, so bubble 3 is shown. Tapping it moves the counter to 6, and tapping
                    // bubble 6 brings it to 7, which ends the level.
                    if(index == order[readyToBeHit]){
                        bubbles.get(index).pop();
                        readyToBeHit++;
                        // Checked before indexing order again, so readyToBeHit never reads past
                        // the end of the array.
                        if(order.length == readyToBeHit){
                            goToNextLevel();
                        }else if(order[readyToBeHit] == hiddenBubbleIndex){
                            bubbles.get(hiddenBubbleIndex).getImageViewBubble().setVisibility(View.VISIBLE);
                        }
                    }else {
                        perderPuntos();
                    }
                }
            });
        }
    }

}

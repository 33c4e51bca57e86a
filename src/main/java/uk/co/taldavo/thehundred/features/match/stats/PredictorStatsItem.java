/*
 * List entry with type 6 and the fixed label PREDICTOR that carries a PredictorItem and a click
 * action; because the label is fixed, every entry of this kind has the same label.
 */
package uk.co.taldavo.thehundred.features.match.stats;


public final class PredictorStatsItem extends MatchStatsItem {
    public final uk.co.taldavo.thehundred.entities.PredictorItem predictor;
    public final kotlin.jvm.functions.Function0 onClick;

    public PredictorStatsItem(uk.co.taldavo.thehundred.entities.PredictorItem predictor, kotlin.jvm.functions.Function0 actionReference) {
        super("PREDICTOR", 6);
        this.predictor = predictor;
        this.onClick = actionReference;
    }
}

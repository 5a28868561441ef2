/*
 * Copies a pending animation name into the animationprocedure field of five entity types on every
 * living-entity tick. For each type it reads the synced value. If that value is not the marker
 * "undefined", it resets the value to the marker and stores the name locally, so each new value is
 * taken only once. The five blocks are identical apart from the type they test.
 */
package net.cydanex.dandacraft.init;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cydanex.dandacraft.entity.MomoAyasePsychokineticAwakenedEntity;
import net.cydanex.dandacraft.entity.OkarunTurboBabaPowerEntity;
import net.cydanex.dandacraft.entity.PsychoBarrierEffectEntity;
import net.cydanex.dandacraft.entity.PsychoThrowEffectEntity;
import net.cydanex.dandacraft.entity.SerpoianAlienTrueFormEntity;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
  @SubscribeEvent
  public static void onEntityTick(LivingEvent.LivingTickEvent event) {
    // The checks guard against a null event or entity; an entity of none of the five types passes
    // through unchanged.
    if (event != null && event.getEntity() != null) {
      {
        if (event.getEntity() instanceof SerpoianAlienTrueFormEntity syncable) {
          String animation = syncable.getSyncedAnimation();
          // Comparing against the marker stops later ticks from applying the same name again;
          // getSyncedAnimation must return a non-null string, or equals would throw.
          if (!animation.equals("undefined")) {
            // The value is reset before it is assigned, so the next tick sees "undefined" unless a
            // new name has been set in between.
            syncable.setAnimation("undefined");
						 syncable.animationprocedure = animation;
          }
        }
      }
      {
        if (event.getEntity() instanceof OkarunTurboBabaPowerEntity syncable) {
          String animation = syncable.getSyncedAnimation();
          if (!animation.equals("undefined")) {
            syncable.setAnimation("undefined");
						 syncable.animationprocedure = animation;
          }
        }
      }
      {
        if (event.getEntity() instanceof PsychoThrowEffectEntity syncable) {
          String animation = syncable.getSyncedAnimation();
          if (!animation.equals("undefined")) {
            syncable.setAnimation("undefined");
						 syncable.animationprocedure = animation;
          }
        }
      }
      {
        if (event.getEntity() instanceof PsychoBarrierEffectEntity syncable) {
          String animation = syncable.getSyncedAnimation();
          if (!animation.equals("undefined")) {
            syncable.setAnimation("undefined");
						 syncable.animationprocedure = animation;
          }
        }
      }
      {
        if (event.getEntity() instanceof MomoAyasePsychokineticAwakenedEntity syncable) {
          String animation = syncable.getSyncedAnimation();
          if (!animation.equals("undefined")) {
            syncable.setAnimation("undefined");
						 syncable.animationprocedure = animation;
          }
        }
      }
    }
  }
}

/*
 * Static float vector helpers: sum, norm, dot product, cross product and scaling to unit length.
 */
package ru.lannera.trainer.fit.serve.step;

public class SensorFusionMath {
    private SensorFusionMath(){}


    public static float sum(float[] array){
        float sum = 0f;
        for(int i = 0; i < array.length; i++){
            sum += array[i];
        }
        return sum;
    }


    /**
     * Reads only indices 0 to 2, so both arrays need at least three elements; for example, (1,0,0)
     * × (0,1,0) gives (0,0,1).
     */
    public static float[] cross(float[] a, float[] b){
        float[] result = new float[3];
        result[0] = a[1]*b[2] - a[2]*b[1];
        result[1] = a[2]*b[0] - a[0]*b[2];
        result[2] = a[0]*b[1] - a[1]*b[0];
        return result;
    }


    public static float norm(float[] a){
        float squired = 0f;
        for(int i =0; i < a.length; i++) {
            squired += a[i] * a[i];
        }
        return (float)Math.sqrt(squired);
    }


    /**
     * Like cross, uses only the first three elements of each array.
     */
    public static float dot(float[] a, float[] b){
        return a[0]*b[0] + a[1]*b[1] + a[2]*b[2];
    }


    /**
     * Divides each element by the norm, so (3,4) gives (0.6,0.8); an all-zero vector gives NaN in
     * every element.
     */
    public static float[] normalize(float[] a){
        float[] result = new float[a.length];
        float norm = norm(a);
        for(int i = 0; i < a.length; i++){
            result[i] = a[i] / norm;
        }
        return result;
    }
}
